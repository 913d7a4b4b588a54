package com.tornevo.core.model

/** The user-details answer: a list holding the user. */
data class GeneralResponse(val data: List<GeneralModel>? = null)
