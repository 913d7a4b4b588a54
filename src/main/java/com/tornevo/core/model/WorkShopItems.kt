/*
 * One workshop; it is Serializable so that it can travel as an intent extra, and its equality
 * drives WorkshopAdapter's diff.
 */
package com.tornevo.core.model

import java.io.Serializable

data class WorkShopItems(
    val id: String = "",
    val title: String? = null,
    val image: String? = null,
    val description: String? = null,
    val date: String? = null
) : Serializable
