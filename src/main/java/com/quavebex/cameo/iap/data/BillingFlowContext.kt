/*
 * Holds the state of one billing flow: the product and its details, an optional continuation that
 * resumes with this same object, the initial and update billing results, the updated purchases,
 * and whether this is a retry.
 */
package com.quavebex.cameo.iap.data

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation

data class BillingFlowContext(
    val sku: String,
    val productDetails: ProductDetails,
    var continuation: Continuation<BillingFlowContext>? = null,
    var initialResult: BillingResult? = null,
    var updatePurchaseResult: BillingResult? = null,
    val updatePurchaseList: MutableList<Purchase> = mutableListOf(),
    val isRetry: Boolean = false
)
