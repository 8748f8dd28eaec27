/*
 * Tracks one reconnection: whether it is user-facing, a mutable attempt count and delay, and an
 * optional continuation that resumes with a BillingClient.
 */
package com.quavebex.cameo.iap.data

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation

data class RetryConnectionContext(
    val userFacing: Boolean,
    var retryAttempt: Int = 0,
    var delay: Long = 0L,
    var continuation: Continuation<BillingClient>? = null
)
