/*
 * Bridges Google Play Billing to React Native: it checks Play services, connects, fetches product
 * details, runs purchases with retries, consumes purchases and flushes pending ones. Each
 * billing-backed call launches a coroutine on the module scope, gets a client from the manager's
 * ensureConnection and reports connection failures to a promise or callback. Purchase outcomes
 * reach JavaScript only as emitted events, never through a promise. A shared map from product id
 * to purchase token is filled by purchases and lookups, read by consumePurchase and cleared for a
 * product once it is consumed. initConnection must run before purchase updates are forwarded, and
 * cleanup cancels the scope when the bridge tears the module down.
 */
package com.quavebex.cameo.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.quavebex.cameo.iap.data.BillingFlowContext
import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.util.ReactContextProviding
import com.quavebex.cameo.util.ReactEvent.Companion.emit
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IapModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext),
  ReactContextProviding {
  /**
   * Companion members are static, so the managers and the token cache are shared by every instance
   * of this module in the process and outlive any one instance.
   */
  companion object {
    const val TAG = "CameoIap"
    /**
     * Caps both the purchase retry loop and the consume loop at three calls each.
     */
    const val MAX_ATTEMPTS = 3
    val productManager = ProductManager()
    val purchaseManager = PurchaseManager()
    val purchaseConsumptionManager = PurchaseConsumptionManager()
    fun BillingResult.isOk(): Boolean =
      responseCode == BillingClient.BillingResponseCode.OK
    fun BillingResult.isUserCancelled(): Boolean =
      responseCode == BillingClient.BillingResponseCode.USER_CANCELED
    /**
     * Keyed by product id. Entries are written on purchase success and on a successful lookup in
     * findPurchaseTokenForProduct, and removed only after a successful consume.
     */
    var productsToPurchaseTokens: MutableMap<String, String> = mutableMapOf()
  }

  /**
   * JavaScript looks the module up under this name.
   */
  override fun getName() = "CameoIap"

  /**
   * Non-null means the update collector is already running, so initConnection resolves true
   * instead of launching a second collector.
   */
  private var purchaseUpdateListener: Job? = null
  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the scope and its siblings.
   * Dispatchers.Default keeps the billing work off the JavaScript thread.
   */
  private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val googleApiAvailability = GoogleApiAvailability.getInstance()
  /**
   * Every connection goes through this manager's ensureConnection; the purchase loop and consume
   * also call it again to reconnect.
   */
  internal val billingClientManager = BillingClientManager.getInstance(reactApplicationContext)

  @ReactMethod
  fun initConnection(promise: Promise) {
    Logeo.info("CameoIap initConnection")
    // Resolves false rather than rejecting, so callers can treat missing Play services as "billing
    // unsupported" and not as an error.
    val status = googleApiAvailability.isGooglePlayServicesAvailable(reactApplicationContext)
    if (status != ConnectionResult.SUCCESS) {
      Logeo.warn(
        "CameoIap Google play services are not available.",
        mapOf("status" to status.toString())
      )
      promise.resolve(false)
      return
    }
    if (purchaseUpdateListener != null) {
      promise.resolve(true)
      return
    }
    listenForPurchaseUpdates(promise)
  }

  @ReactMethod
  fun deinitConnection() {
    Logeo.info("CameoIap deinitConnection")
    // Stops only the update collector; the scope stays active, so purchases and consumes already
    // in flight keep running.
    purchaseUpdateListener?.cancel()
    purchaseUpdateListener = null
  }

  @ReactMethod
  fun fetchProducts(skuArray: ReadableArray, promise: Promise) {
    Logeo.info("CameoIap fetchProducts")
    // Entries that are not strings are dropped silently, e.g. ["a", 1, "b"] becomes ["a", "b"].
    val skus = skuArray.toArrayList().filterIsInstance<String>()
    withBillingClientConnection(false, promise) {
      try {
        productManager.updateSkus(skus)
        productManager.queryProductDetails(it)
        // The count logged is the number of requested SKUs, not the number of details the query
        // returned.
        Logeo.info("CameoIap fetchProducts found ${skus.size} product(s)")
        promise.resolve(null)
      } catch (e: Exception) {
        Logeo.error("CameoIap Failed to updates SKUs", e)
        promise.reject(e)
      }
    }
  }

  @ReactMethod
  fun purchaseProduct(sku: String) {
    Logeo.info("CameoIap purchaseProduct", mapOf("sku" to sku))
    // The product manager must already hold details for this SKU, which fetchProducts supplies.
    // Without them an error event is emitted and no billing call is made.
    if (!productManager.hasProductDetailsFromSku(sku)) {
      val message = "Failed to fetch product to purchase: $sku"
      Logeo.warn(message)
      emitPurchaseErrorEvent(sku, UnknownProduct(message))
      return
    }

    // Returns at once; the purchase result reaches JavaScript only through the success or error
    // events below.
    purchase(sku) { result ->
      result.onSuccess { purchase ->
        Logeo.logLocally { v("CameoIap purchase triggered onSuccess") }
        // Only the first product id is cached, which lets a later consumePurchase for it skip
        // querying purchases.
        purchase.products.firstOrNull()?.let { productId ->
          productsToPurchaseTokens[productId] = purchase.purchaseToken
        }
        emitPurchaseSuccessEvent(purchase)
      }
      result.onFailure { error ->
        Logeo.error("CameoIap purchase triggered onFailure", error)
        emitPurchaseErrorEvent(sku, error)
      }
    }
  }

  private fun purchase(sku: String, resultCallback: (Result<Purchase>) -> Unit) {
    // If connecting fails, the overload below calls resultCallback with that failure, and the loop
    // never runs.
    withBillingClientConnection(true, resultCallback) { billingClient_ ->
      var billingClient = billingClient_
      var purchase: Purchase? = null
      var lastError: Throwable? = null
      val productDetails = productManager.getProductDetailsFromSku(sku)
      // Retry loop
      var attempts = 1
      while (attempts <= MAX_ATTEMPTS) {
        try {
          Logeo.logLocally { v("CameoIap beginning purchase flow") }
          val billingFlowContext = BillingFlowContext(sku, productDetails, isRetry = attempts > 1)
          val billingFlowValue = purchaseManager.awaitResultWithBillingFlowContext(
            billingFlowContext,
            purchaseBlock = {
              Logeo.logLocally { v("CameoIap awaitResultWithBillingFlowContext purchaseBlock invoked") }
              launchBillingFlow(billingClient, productDetails)
            }
          )
          // first throws NoSuchElementException if no purchase in the update contains the SKU. The
          // Exception branch catches it, wraps it in UnknownIapError and lets the loop try again.
          purchase = billingFlowValue.updatePurchaseList
            .first { it.products.contains(sku) }
          break
        } catch (e: UserCancelledFailure) {
          Logeo.logLocally { v("CameoIap User cancelled purchase of $sku") }
          lastError = e
          break
        } catch (e: AlreadyOwnedFailure) {
          Logeo.warn("CameoIap Attempting purchase of already owned product!", mapOf("sku" to sku))
          lastError = e
          break
        } catch (e: RetriableFailure) {
          Logeo.warn(
            "CameoIap Got retriable error during purchase",
            mapOf(
              "sku" to sku,
              "debugMessage" to (e.billingResult?.debugMessage ?: "none"),
              "attempts" to attempts
            )
          )
          lastError = e
        } catch (e: ReconnectFailure) {
          lastError = e
          Logeo.warn("CameoIap Lost billing connection during purchase")
          billingClient = billingClientManager.ensureConnection(true)
        } catch (e: BillingFailure) {
          Logeo.error(
            "CameoIap Unrecoverable error during purchase of $sku",
            e,
            mapOf(
              "sku" to sku,
              "debugMessage" to (e.billingResult?.debugMessage ?: "none"),
              "attempts" to attempts
            )
          )
          lastError = e
          break
        } catch (e: Exception) {
          Logeo.error("CameoIap Unexpected exception during purchase", e, mapOf("sku" to sku))
          lastError = UnknownIapError(e)
        }
        attempts++
      }

      // resultCallback is called exactly once: with the purchase if one was found, otherwise with
      // the last error, or with a generic UnknownIapError if no error was recorded.
      purchase
        ?.let { resultCallback(Result.success(it)) }
        ?: resultCallback(Result.failure(lastError ?: UnknownIapError(Exception("Unknown IAP error"))))
    }
  }

  @ReactMethod
  fun consumePurchase(productId: String, promise: Promise) {
    Logeo.info("CameoIap consumePurchase", mapOf("productId" to productId))
    withBillingClientConnection(true, promise) { billingClient ->
      val purchaseToken = findPurchaseTokenForProduct(productId, billingClient)
      purchaseToken
        ?.let {
          // A false result covers both an outright failure and running out of attempts. The cached
          // token is kept in either case, so the consume can be tried again later.
          if (consume(purchaseToken, true, billingClient)) {
            productsToPurchaseTokens.remove(productId)
            promise.resolve(null)
          } else {
            promise.reject(Exception("Failed to consume purchase of product $productId"))
          }
        }
        ?: promise.reject(Exception("Can not find purchase token for product $productId"))
    }
  }

  @ReactMethod
  fun flushPendingPurchases(promise: Promise) {
    Logeo.info("CameoIap flushPendingPurchases")
    withBillingClientConnection(false, promise) { billingClient ->
      val purchases = purchaseManager.getPurchases(billingClient)
      // Only PENDING purchases are consumed; purchases in any other state are left as they are.
      val pendingPurchases = purchases.filter { it.purchaseState == Purchase.PurchaseState.PENDING }
      Logeo.info("CameoIap found ${pendingPurchases.size} pending purchase(s) to flush")
      val failedPurchaseConsumptions = mutableListOf<Purchase>()
      // Each pending purchase is tried on its own, so one failure does not stop the rest; failed
      // tokens are joined for the error log.
      for (pendingPurchase in pendingPurchases) {
        if (!consume(pendingPurchase.purchaseToken, false, billingClient)) {
          failedPurchaseConsumptions.add(pendingPurchase)
        }
      }
      if (failedPurchaseConsumptions.isEmpty()) {
        promise.resolve(null)
      } else {
        val message = "CameoIap Failed to consume all pending purchases"
        val error =
          Exception(message)
        val failedPurchaseTokens = failedPurchaseConsumptions.joinToString(",") {
          it.purchaseToken
        }
        Logeo.error(
          message,
          error,
          mapOf("failed" to failedPurchaseTokens)
        )
        promise.reject(error)
      }
    }
  }

  /**
   * Calls the consumption manager at least once and at most MAX_ATTEMPTS times. "success" stops
   * with true and "failure" stops with false. "reconnect" swaps in a fresh client and "retry" just
   * tries again. Any other string also uses up an attempt. For example, retry, reconnect, success
   * returns true after three calls, while three retries return false.
   */
  internal suspend fun consume(
    purchaseToken: String,
    userFacing: Boolean,
    billingClient: BillingClient
  ): Boolean {
    var success = false
    var attempts = 0
    var billingClientForConsumption = billingClient
    var failure = false
    do {
      when (purchaseConsumptionManager.consume(
        billingClientForConsumption,
        purchaseToken
      )) {
        "success" -> success = true
        "failure" -> failure = true
        "reconnect" -> billingClientForConsumption =
          billingClientManager.ensureConnection(userFacing)

        "retry" -> Unit
      }
      attempts++
    } while (attempts < MAX_ATTEMPTS && !success && !failure)
    return success
  }

  /**
   * Checks the cache first, then the client's current purchases; a token found there is cached for
   * later calls.
   */
  private suspend fun findPurchaseTokenForProduct(
    productId: String,
    billingClient: BillingClient
  ): String? {
    val tokenFromCache = productsToPurchaseTokens[productId]
    return tokenFromCache ?: purchaseManager
      .getPurchases(billingClient)
      .firstOrNull { it.products.contains(productId) }
      ?.purchaseToken
      ?.also {
        productsToPurchaseTokens[productId] = it
      }
  }

  /**
   * The BillingResult says only whether the flow launched; the purchase itself arrives later
   * through the purchase manager. The !! throws NullPointerException when no activity is attached.
   */
  internal fun launchBillingFlow(
    billingClient: BillingClient,
    productDetails: ProductDetails
  ): BillingResult {
    val productDetailsParams = listOf(
      BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
        .build()
    )
    val billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParams)
      .build()
    return billingClient.launchBillingFlow(reactApplicationContext.currentActivity!!, billingFlowParams)
  }

  /**
   * The initConnection promise resolves only once the connection succeeds. The coroutine then
   * suspends in collect until deinitConnection or cleanup cancels the stored job, and a failed
   * connection rejects the promise.
   */
  private fun listenForPurchaseUpdates(promise: Promise) {
    purchaseUpdateListener = withBillingClientConnection(false, promise) {
      Logeo.info("CameoIap successfully connected to billing client")
      promise.resolve(true)

      purchaseManager.updatesSinceStart.collect { results ->
        Logeo.info("CameoIap purchase update listener fired")
        results.forEach { result ->

          val skuList = result.purchasesList.joinToString(",") { it.skus.joinToString(",") }
          Logeo.logLocally {
            v("CameoIap purchase update status: ${result.billingResult.responseCode} for skus: $skuList")
          }
          val billingResult = result.billingResult
          when {
            // An OK result emits a success event for each purchase; a cancelled or other result
            // emits an error event keyed by the purchase's first SKU. A result with an empty
            // purchase list emits nothing.
            billingResult.isOk() -> result.purchasesList.forEach { purchase ->
              emitPurchaseSuccessEvent(purchase)
            }

            billingResult.isUserCancelled() -> result.purchasesList.forEach { purchase ->
              val productId = purchase.skus.first()
              emitPurchaseErrorEvent(productId, Error("The user cancelled the purchase"))
            }

            else -> result.purchasesList.forEach { purchase ->
              val productId = purchase.skus.first()
              emitPurchaseErrorEvent(productId, Error("Error processing purchase"))
            }
          }
        }
      }
    }
  }

  internal fun emitPurchaseSuccessEvent(purchase: Purchase) {
    emit(OnPurchaseSuccess(purchase))
  }

  internal fun emitPurchaseErrorEvent(productId: String, error: Throwable) {
    emit(OnPurchaseError(productId, error))
  }

  /**
   * Any exception from connecting or from block is caught and passed to resultCallback as a
   * failure. The returned Job lets listenForPurchaseUpdates keep and later cancel its collector.
   */
  private fun withBillingClientConnection(
    userFacing: Boolean,
    resultCallback: (Result<Purchase>) -> Unit,
    block: suspend (BillingClient) -> Unit
  ): Job {
    return coroutineScope.launch {
      try {
        val billingClient = billingClientManager.ensureConnection(userFacing)
        Logeo.info("CameoIap successfully connected to billing client")
        block(billingClient)
      } catch (e: Exception) {
        Logeo.error("CameoIap Failed to establish connection to billing client", e)
        resultCallback(Result.failure(e))
      }
    }
  }

  /**
   * Only failures reach the promise through this adapter; on success, block itself must resolve
   * the promise.
   */
  private fun withBillingClientConnection(
    userFacing: Boolean,
    promise: Promise,
    block: suspend (BillingClient) -> Unit
  ): Job {
    return withBillingClientConnection(
      userFacing,
      { result ->
        result.onFailure(promise::reject)
      },
      block
    )
  }

  private fun cleanup() {
    // Both invalidate and onCatalystInstanceDestroy call this, so the check makes the second call
    // do nothing.
    if (coroutineScope.isActive) {
      coroutineScope.cancel("CameoIap has been destroyed.")
    }
  }

  // region ReactContextProviding

  override val reactContext: ReactContext? get() = reactApplicationContext

  // endregion

  // region Lifecycle management

  override fun invalidate() {
    super.invalidate()
    cleanup()
  }

  override fun onCatalystInstanceDestroy() {
    super.onCatalystInstanceDestroy()
    cleanup()
  }

  // endregion

  // NativeEventEmitter module contract
  @ReactMethod
  fun addListener(eventType: String) = Unit

  /**
   * No listener count is kept; events are emitted whether or not any JavaScript listener is
   * attached.
   */
  @ReactMethod
  fun removeListeners(count: Int) = Unit
}
