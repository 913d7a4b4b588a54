/*
 * The materials answer; data stays null when the key is absent.
 */
package com.tornevo.core.model

data class MaterialResponse(val data: List<MaterialModel>? = null)
