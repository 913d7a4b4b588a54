/*
 * Base view model for screens that call the REST server. It builds the ApiService on first use
 * with Gson parsing and the HttpErrors adapter, checks connectivity, and maps error codes to
 * listener calls. HttpErrors turns each non-2xx answer to an enqueued call into a failure that
 * carries an HttpException.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.R
import com.tornevo.core.listener.WorkShopListener
import com.tornevo.core.network.ApiService
import com.tornevo.core.utils.AppUtils
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class CustomViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built once, on the first getApi call, so the base URL is read at that moment; Retrofit
     * rejects a base URL that does not end in "/".
     */
    private val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(AppUtils.getBaseUrl())
            .addCallAdapterFactory(HttpErrors)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun getApi(): ApiService = service

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this gives null, and so false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** 1001 means offline; 401 logs out; any other code shows the no-result layout. */
    fun handleError(listener: WorkShopListener, code: Int) {
        val app = getApplication<Application>()
        when (code) {
            1001 -> listener.setLayoutForNoResult(app.getString(R.string.no_internet))
            401 -> listener.logout()
            else -> listener.setLayoutForNoResult(app.getString(R.string.server_error))
        }
    }
}

/** Hands an HTTP error answer on as an [HttpException], so that its code reaches handleError. */
private object HttpErrors : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        // For Call<DataResponse<WorkShopItems>> this is DataResponse<WorkShopItems>, the type Gson
        // parses; a return type without a type argument would fail this cast.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType() = bodyType

            // Only enqueue is replaced; execute, cancel and the rest pass straight to the original
            // call, so a synchronous execute gets no error mapping.
            override fun adapt(call: Call<Any>): Call<Any> = object : Call<Any> by call {
                override fun enqueue(callback: Callback<Any>) = call.enqueue(object : Callback<Any> {
                    // isSuccessful covers codes 200 to 299; a 404 goes to onFailure with an
                    // HttpException whose code() is 404.
                    override fun onResponse(c: Call<Any>, response: Response<Any>) =
                        if (response.isSuccessful) callback.onResponse(c, response)
                        else callback.onFailure(c, HttpException(response))

                    override fun onFailure(c: Call<Any>, t: Throwable) = callback.onFailure(c, t)
                })
            }
        }
    }
}
