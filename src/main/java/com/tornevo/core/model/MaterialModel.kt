/*
 * One material; MaterialAdapter shows its title and appends its url to the base URL.
 */
package com.tornevo.core.model

data class MaterialModel(
    val id: String = "",
    val title: String? = null,
    val type: String? = null,
    val url: String? = null
)
