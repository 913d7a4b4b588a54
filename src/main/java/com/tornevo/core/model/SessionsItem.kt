/*
 * One workshop session; its non-null title, date and time form a details row.
 */
package com.tornevo.core.model

data class SessionsItem(
    val id: String = "",
    val title: String? = null,
    val date: String? = null,
    val time: String? = null
)
