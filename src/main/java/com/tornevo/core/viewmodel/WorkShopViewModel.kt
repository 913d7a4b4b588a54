/*
 * Fetches workshop data from the API and reports the outcome through a WorkShopListener instead of
 * exposing observable state. Each of the three methods follows the same pattern. If the device is
 * offline, it calls handleError with 1001 at once and starts no request. Otherwise it starts a
 * coroutine that awaits the Retrofit call and passes a good body to the matching listener setter.
 * A failed or empty response goes to setLayoutForNoResult, and a thrown error is mapped to a code
 * for handleError.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.tornevo.core.listener.WorkShopListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.awaitResponse
import java.io.IOException

class WorkShopViewModel(application: Application) : CustomViewModel(application) {

    /**
     * Application context, which lives longer than any activity that uses this ViewModel.
     */
    val appContext: Context = application.applicationContext

    fun getWorkShopDetailsById(workshopId: String, listener: WorkShopListener) {
        if (isOnline()) {
            // viewModelScope runs on the main dispatcher, so listener callbacks touch views on the
            // main thread, and the request is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                try {
                    val response = getApi().getWorkshopsListById(workshopId).awaitResponse()
                    val responseBody = response.body()
                    // A 2xx status with a null body is treated the same as an error status.
                    if (response.isSuccessful && responseBody != null) {
                        listener.setWorkShopDetails(responseBody.data)
                    } else {
                        listener.setLayoutForNoResult("Failed to load workshops.")
                    }
                } catch (e: IOException) {
                    // Only getWorkShopsList shows the wait dialog, but every method dismisses it
                    // on failure.
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                } catch (e: HttpException) {
                    listener.dismissPleaseWaitDialog()
                    // Passes the real HTTP status through; for example, a 404 reaches handleError
                    // as 404, not 500.
                    handleError(listener, e.code())
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation ends the coroutine quietly; without this, the
                    // generic Exception branch below would report it as a 500 error.
                    throw e
                } catch (e: Exception) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                }
            }
        } else {
            // Runs synchronously on the caller's thread, before any coroutine starts.
            handleError(listener, 1001)
        }
    }

    fun getWorkShopSessionsListById(workshopId: String, listener: WorkShopListener) {
        if (isOnline()) {
            viewModelScope.launch {
                try {
                    val response = getApi().getWorkshopSessionsById(workshopId).awaitResponse()
                    val responseBody = response.body()
                    if (response.isSuccessful && responseBody != null) {
                        listener.setWorkShopSessions(responseBody.data)
                    } else {
                        listener.setLayoutForNoResult("Failed to load workshops.")
                    }
                } catch (e: IOException) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                } catch (e: HttpException) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, e.code())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                }
            }
        } else {
            handleError(listener, 1001)
        }
    }

    fun getWorkShopsList(listener: WorkShopListener) {
        if (isOnline()) {
            viewModelScope.launch {
                try {
                    // The dialog opens inside the coroutine and is dismissed once the response
                    // arrives, before the body is checked, so both the success and no-result paths
                    // leave it closed.
                    listener.showPleaseWaitDialog()
                    val response = getApi().getWorkshopsList().awaitResponse()
                    val responseBody = response.body()
                    listener.dismissPleaseWaitDialog()
                    if (response.isSuccessful && responseBody != null) {
                        listener.setWorkshops(responseBody.data)
                    } else {
                        listener.setLayoutForNoResult("Failed to load workshops.")
                    }
                } catch (e: IOException) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                } catch (e: HttpException) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, e.code())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    listener.dismissPleaseWaitDialog()
                    handleError(listener, 500)
                }
            }
        } else {
            handleError(listener, 1001)
        }
    }
}
