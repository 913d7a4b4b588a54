/*
 * Retrofit endpoints for workshops, resolved against the base URL; each answer is wrapped in
 * DataResponse.
 */
package com.tornevo.core.network

import com.tornevo.core.model.DataResponse
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.WorkShopItems
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {
    @GET("workshops")
    fun getWorkshopsList(): Call<DataResponse<List<WorkShopItems>>>

    @GET("workshops/{id}")
    fun getWorkshopsListById(@Path("id") id: String): Call<DataResponse<WorkShopItems>>

    /**
     * The id fills the path: "42" requests workshops/42/sessions.
     */
    @GET("workshops/{id}/sessions")
    fun getWorkshopSessionsById(@Path("id") id: String): Call<DataResponse<List<SessionsItem>>>
}
