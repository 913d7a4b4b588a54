package com.tornevo.core.model

/** A course, as the purchase callbacks of [com.tornevo.core.listener.WorkShopListener] pass it. */
data class CourseModel(val id: String = "")
