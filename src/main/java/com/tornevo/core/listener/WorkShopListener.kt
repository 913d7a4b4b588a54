/*
 * Callbacks through which the workshop view models report to screens. Only setWorkShopDetails,
 * setWorkShopSessions and setLayoutForNoResult must be implemented; the rest default to doing
 * nothing.
 */
package com.tornevo.core.listener

import android.app.Activity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.SessionsItem
import com.tornevo.core.model.WorkShopItems

/** What the workshop screens hear from the view model; a screen overrides the calls it uses. */
interface WorkShopListener {
    fun setWorkShopDetails(workShopItems: WorkShopItems?)
    fun setWorkShopSessions(sessions: List<SessionsItem>?)
    fun setWorkshops(list: List<WorkShopItems>?) {}
    fun setLayoutForNoResult(message: String)
    fun razorPayCheckout(activity: Activity?, model: CustomOrderModel?) {}
    fun continuePaymentFlow() {}
    fun checkResult(orderId: String, paymentId: String, status: Int, paidAmount: String?) {}
    fun dismissPleaseWaitDialog() {}
    /**
     * CustomViewModel.handleError calls this for a 401, so a screen that keeps the default stays
     * where it is.
     */
    fun logout() {}
    fun showPleaseWaitDialog() {}
    fun initiateFreePurchase(course: CourseModel?, discountCode: String?, offerCode: String?) {}
    fun addedFreePurchase() {}
    fun aadhaarVerified(course: CourseModel?) {}
}
