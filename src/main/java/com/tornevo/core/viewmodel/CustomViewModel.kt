package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import com.tornevo.core.R
import com.tornevo.core.listener.WorkShopListener
import com.tornevo.core.network.ApiService
import com.tornevo.core.utils.AppUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class CustomViewModel(application: Application) : AndroidViewModel(application) {

    private val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(AppUtils.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun getApi(): ApiService = service

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
