/*
 * Stores the application context where AppUtils and sdk.SdkState read it, before any screen
 * starts.
 */
package com.tornevo.core

import android.app.Application
import com.tornevo.core.utils.AppUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppUtils.appContext = this
        sdk.SdkState.applicationContext = this
    }
}
