package com.tornevo.core.model

/** The server's answer envelope: `{ "data": ... }`. */
data class DataResponse<T>(val data: T? = null)
