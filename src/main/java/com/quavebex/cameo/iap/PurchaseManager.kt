/*
 * Turns the Play Billing callback API into one suspending purchase call.
 * awaitResultWithBillingFlowContext stores a BillingFlowContext, runs the launch block and
 * suspends. Either a failed launch result or a later purchases update then resumes it. Both
 * onPurchasesUpdated and queryPurchases pass through processPurchases. It appends every result to
 * a StateFlow history and, while a purchase is waiting, collects that sku's purchases and maps the
 * response code to success or a failure type. The context field is the shared state: one purchase
 * may wait at a time, and the field is cleared before each resume.
 */
package com.quavebex.cameo.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.quavebex.cameo.iap.IapModule.Companion.isOk
import com.quavebex.cameo.iap.IapModule.Companion.isUserCancelled
import com.quavebex.cameo.iap.data.BillingFlowContext
import com.quavebex.cameo.logeo.Logeo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PurchaseManager: PurchasesUpdatedListener{

    /**
     * Non-null only while a purchase call is suspended; it is both the busy guard and the target
     * of every resume.
     */
    private var context: BillingFlowContext? = null
    /**
     * Each update swaps in a new list with one more element, so the StateFlow sees an unequal
     * value and emits every time.
     */
    private val _updatesSinceStart =
        MutableStateFlow(mutableListOf<PurchasesResult>())
    var updatesSinceStart: StateFlow<List<PurchasesResult>> = _updatesSinceStart.asStateFlow()

    @Throws(
        BillingFailure::class,
        RetriableFailure::class,
        ReconnectFailure::class,
        AlreadyOwnedFailure::class,
        UserCancelledFailure::class
    )
    /**
     * Precondition: no other purchase may be waiting; a second call fails at once.
     */
    suspend fun awaitResultWithBillingFlowContext(
        billingFlowContext: BillingFlowContext?,
        purchaseBlock: () -> BillingResult
    ): BillingFlowContext =
        suspendCoroutine { continuation ->
            if (context != null) {
                // A plain Exception, not a BillingFailure subtype, and the waiting context is left
                // untouched.
                continuation.resumeWithException(
                    Exception("Purchase call for sku ${billingFlowContext?.sku} when already purchasing")
                )
            } else {
                // Context and continuation are set before the block runs, because processPurchases
                // does nothing for an update that arrives while context is null.
                context = billingFlowContext
                billingFlowContext?.continuation = continuation
                billingFlowContext?.initialResult = purchaseBlock()
                // This resumes only on a failed launch; after an ok launch the call stays
                // suspended until processPurchases resolves it.
                handleBillingUIResult()
            }
        }

    /**
     * Unlike getPurchases, the result goes through processPurchases, so it is added to the history
     * and can also resolve a waiting purchase.
     */
    suspend fun queryPurchases(billingClient: BillingClient) {
        val (billingResult, purchasesList) =
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )

        processPurchases(billingResult, purchasesList)
    }

    /**
     * Read-only query: it never touches the history or the context, and it returns an empty list
     * for any non-ok result.
     */
    suspend fun getPurchases(billingClient: BillingClient): List<Purchase> {
        val (billingResult, purchasesList) =
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )

        Logeo.logLocally { v("$TAG getPendingPurchases queryPurchasesAsync complete") }

        if (!billingResult.isOk()) {
            return listOf()
        }
        Logeo.logLocally { v("$TAG getPendingPurchases result is ok") }

        if (purchasesList.isEmpty()) {
            return listOf()
        }

        Logeo.logLocally { v("$TAG getPendingPurchases purchase list not empty") }

        return purchasesList
    }

    /**
     * Called when the purchase flow is completed
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        processPurchases(billingResult, purchases);
    }

    /**
     * Resume currently awaiting purchase call with an exception if one is passed in, otherwise
     * resume with the BillingFlowContext instance. Sets this.context = null before resuming.
     */
    private fun resumeViaContext(exception: Exception? = null) {
        // Cleared before resuming: the resumed caller runs on another thread and may start the next
        // purchase at once. It is also cleared when there was no continuation.
        val currentContext = context
        context = null
        currentContext?.let { flowContext ->
            exception?.let {
                flowContext.continuation?.resumeWithException(exception)
            } ?: run {
                // Success hands back the same context, now holding initialResult,
                // updatePurchaseResult and updatePurchaseList.
                flowContext.continuation?.resume(flowContext)
            }
        }
    }

    /**
     * Records the update and, if a purchase is awaiting its result, collects the purchases
     * of its sku and resumes it.
     */
    private fun processPurchases(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Recorded even when no purchase is waiting; a null purchase list is stored as an empty
        // one.
        _updatesSinceStart.update { prev ->
            prev.toMutableList().apply {
                add(PurchasesResult(billingResult, purchases ?: listOf()))
            }
        }

        val currentContext = context
        if (currentContext == null) {
            return
        } else {
            // Stored before the list is checked, so each path below reaches
            // handlePurchaseUpdateResult with it set.
            currentContext.updatePurchaseResult = billingResult
        }

        // Example: a USER_CANCELED update with a null list goes straight to mapping and resumes
        // with UserCancelledFailure.
        if (purchases.isNullOrEmpty()) {
            handlePurchaseUpdateResult()
            return
        }

        // A purchase matches when its product list contains the sku, so a multi-product purchase
        // is kept whole.
        val purchasesOfSku = purchases.filter {
            it.products.contains(currentContext.sku)
        }
        // A miss is only logged, keyed by purchase token; an ok result still resumes successfully
        // with an empty updatePurchaseList.
        if (purchasesOfSku.isEmpty()) {
            val purchaseExtras = purchases.associate { purchase -> purchase.purchaseToken to mapOf("products" to purchase.products.joinToString(",")) }
            Logeo.error("$TAG Attempting to purchase unknown product: ${currentContext.sku} after fetching purchases.", properties = purchaseExtras)
        } else {
            currentContext.updatePurchaseList.addAll(purchasesOfSku)
        }
        handlePurchaseUpdateResult()
    }

    /**
     * Complete, resume with exception if result isn't ok.
     */
    private fun handleBillingUIResult() {
        context?.let {
            it.initialResult?.let { result ->
                if (!result.isOk()) {
                    // Launch failures are checked in this order: cancelled, then retriable codes,
                    // then disconnected, then already owned, then the generic failure.
                    if (result.isUserCancelled()) {
                        resumeViaContext(UserCancelledFailure())
                    } else if (result.getResultIsRetriable()) {
                        resumeViaContext(RetriableFailure(billingResult = result))
                    } else if (result.getResultIsReconnectThenRetry()) {
                        resumeViaContext(ReconnectFailure(billingResult = result))
                    } else if (result.isAlreadyOwned()) {
                        resumeViaContext(AlreadyOwnedFailure())
                    } else {
                        resumeViaContext(BillingFailure(billingResult = result))
                    }
                }
            }
        }
    }

    /**
     * Complete, resume with exception if result isn't ok.
     */
    private fun handlePurchaseUpdateResult() {
        context?.let {
            it.updatePurchaseResult?.let { result ->
                if (result.isOk()) {
                    resumeViaContext()
                } else {
                    // Already owned is checked first here, and the failures built on this path set
                    // updateFailure to true, which tells them apart from launch failures.
                    if (result.isAlreadyOwned()) {
                        resumeViaContext(AlreadyOwnedFailure())
                    } else if (result.getResultIsRetriable()) {
                        resumeViaContext(RetriableFailure(billingResult = result, updateFailure = true))
                    } else if (result.getResultIsReconnectThenRetry()) {
                        resumeViaContext(ReconnectFailure(billingResult = result, updateFailure = true))
                    } else if (result.isUserCancelled()) {
                        resumeViaContext(UserCancelledFailure())
                    } else {
                        resumeViaContext(BillingFailure(billingResult = result, updateFailure = true))
                    }
                }
            }
        }
    }

    companion object {
        val TAG = "PurchaseManager"

        /**
         * Treated as retriable: ERROR, SERVICE_TIMEOUT and SERVICE_UNAVAILABLE.
         */
        private fun BillingResult.getResultIsRetriable() =
            responseCode in setOf(
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            )

        /**
         * A disconnect is kept apart from the retriable codes so that callers reconnect before
         * retrying.
         */
        private fun BillingResult.getResultIsReconnectThenRetry() =
            responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED

        fun Purchase.isComplete() =
            purchaseState == Purchase.PurchaseState.PURCHASED

        fun Purchase.isPending() =
            purchaseState == Purchase.PurchaseState.PENDING

        private fun BillingResult.isAlreadyOwned() =
            responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
    }
}
