package com.tornevo.core.model

/** A payment order, as [com.tornevo.core.listener.WorkShopListener.razorPayCheckout] passes it. */
data class CustomOrderModel(val orderId: String = "")
