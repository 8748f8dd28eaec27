/*
 * Consumes a purchase by its token through Play Billing and maps the response code to one of four
 * string results for the caller to act on: success, retry, reconnect or failure. The checks run in
 * a fixed order: ok first, then the retriable codes, then disconnection. Every other code gives
 * failure, whether it is in the unrecoverable set, the unexpected set or neither.
 */
package com.quavebex.cameo.iap

import com.quavebex.cameo.iap.IapModule.Companion.isOk
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import kotlin.annotation.AnnotationRetention

class PurchaseConsumptionManager {

    companion object {
        // Success
        const val success = "success"

        // Retry
        const val retry = "retry"

        // Reconnect to BillingClient
        const val reconnect = "reconnect"

        // Failure
        const val failure = "failure"

        /**
         * Kept only in source, so it leaves nothing at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Result
    }

    /**
     * Unlike the product query, ITEM_NOT_OWNED counts as retriable here.
     */
    private fun isRetriable(billingResult: BillingResult) =
        setOf(
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        ).contains(billingResult.responseCode)

    private fun getReconnectThenRetry(billingResult: BillingResult) =
        billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED

    private fun isUnrecoverableResult(billingResult: BillingResult) =
        setOf(
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
        ).contains(billingResult.responseCode)

    private fun getUnexpectedError(billingResult: BillingResult) =
        setOf(
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        ).contains(billingResult.responseCode)

    /**
     * Returns one of the companion string constants; the caller chooses whether to retry or to
     * reconnect first.
     */
    suspend fun consume(billingClient : BillingClient, purchaseToken: String): String {

        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        // Suspends until the billing client answers; only the billing result inside the answer is
        // inspected.
        val consumeResult = billingClient.consumePurchase(consumeParams)
        if (consumeResult.billingResult.isOk()) {
            return success
        }

        if (isRetriable(consumeResult.billingResult)) {
            return retry
        }

        // SERVICE_DISCONNECTED is not in the retriable set, so it reaches this check and gives
        // reconnect.
        if (getReconnectThenRetry(consumeResult.billingResult)) {
            return reconnect
        }

        if (isUnrecoverableResult(consumeResult.billingResult)) {
            return failure
        }

        // Gives the same result as the unrecoverable branch; the two code sets are kept apart but
        // both end as failure.
        if (getUnexpectedError(consumeResult.billingResult)) {
            return failure
        }

        // Any code not matched above also ends as failure.
        return failure

    }
}
