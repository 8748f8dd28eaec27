// Stand-in for Google Play Billing Library 7.1.1 (com.android.billingclient:billing), which replaces
// the served billing-ktx 7.1.1 in pom.xml: the served library binds only to the Play Store's billing
// service (package com.android.vending) and runs its purchase screen in its own activity, neither of
// which the Robolectric host has. It carries only the members the app calls (BillingClientKotlin.kt
// beside it has billing-ktx's suspend helpers) and talks to the stand-in billing service,
// com.android.vending.billing.InAppBillingService, which answers unpaid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import com.android.vending.billing.InAppBillingService
import org.json.JSONObject

class BillingClient private constructor(
  internal val context: Context,
  internal val purchasesUpdatedListener: PurchasesUpdatedListener,
) {
  object BillingResponseCode {
    const val SERVICE_TIMEOUT = -3
    const val FEATURE_NOT_SUPPORTED = -2
    const val SERVICE_DISCONNECTED = -1
    const val OK = 0
    const val USER_CANCELED = 1
    const val SERVICE_UNAVAILABLE = 2
    const val BILLING_UNAVAILABLE = 3
    const val ITEM_UNAVAILABLE = 4
    const val DEVELOPER_ERROR = 5
    const val ERROR = 6
    const val ITEM_ALREADY_OWNED = 7
    const val ITEM_NOT_OWNED = 8
  }

  object ProductType {
    const val INAPP = "inapp"
  }

  object ConnectionState {
    const val DISCONNECTED = 0
    const val CONNECTING = 1
    const val CONNECTED = 2
    const val CLOSED = 3
  }

  class Builder internal constructor(private val context: Context) {
    private var listener: PurchasesUpdatedListener? = null

    fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

    // Pending purchases of one-time products are always delivered here.
    fun enablePendingPurchases() = this

    fun build(): BillingClient = BillingClient(
      context.applicationContext ?: context,
      listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
    )
  }

  @Volatile
  var connectionState = ConnectionState.DISCONNECTED
    internal set

  internal var stateListener: BillingClientStateListener? = null

  val isReady: Boolean get() = connectionState == ConnectionState.CONNECTED

  fun startConnection(listener: BillingClientStateListener) {
    if (isReady) return listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    if (connectionState == ConnectionState.CLOSED) {
      return listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already closed and can't be reused."))
    }
    stateListener = listener
    connectionState = ConnectionState.CONNECTING
    val setup = InAppBillingService.bind(this)
    connectionState = if (setup.responseCode == BillingResponseCode.OK) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    listener.onBillingSetupFinished(setup)
  }

  fun endConnection() {
    InAppBillingService.unbind(this)
    connectionState = ConnectionState.CLOSED
  }

  fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
    if (!isReady) disconnected() else InAppBillingService.launchPurchaseFlow(this, params.productDetailsParamsList.first().productDetails)

  fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
    if (!isReady) return listener.onProductDetailsResponse(disconnected(), emptyList())
    val (result, details) = InAppBillingService.productDetails(params.productList)
    listener.onProductDetailsResponse(result, details)
  }

  fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
    if (!isReady) return listener.onQueryPurchasesResponse(disconnected(), emptyList())
    val (result, purchases) = InAppBillingService.queryPurchases(params.productType)
    listener.onQueryPurchasesResponse(result, purchases)
  }

  fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
    if (!isReady) return listener.onConsumeResponse(disconnected(), params.purchaseToken)
    listener.onConsumeResponse(InAppBillingService.consume(params.purchaseToken), params.purchaseToken)
  }

  private fun disconnected() = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")

  companion object {
    @JvmStatic
    fun newBuilder(context: Context) = Builder(context)

    internal fun result(code: Int, message: String = "") =
      BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
  }
}

interface BillingClientStateListener {
  fun onBillingSetupFinished(billingResult: BillingResult)

  fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
  fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
  fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
  fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
  fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
  class Builder internal constructor() {
    private var responseCode = BillingClient.BillingResponseCode.OK
    private var debugMessage = ""

    fun setResponseCode(responseCode: Int) = apply { this.responseCode = responseCode }

    fun setDebugMessage(debugMessage: String) = apply { this.debugMessage = debugMessage }

    fun build() = BillingResult(responseCode, debugMessage)
  }

  override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

/** A product of the service's catalogue. */
class ProductDetails internal constructor(val productId: String, val productType: String) {
  override fun toString() = "ProductDetails{productId='$productId', productType='$productType'}"
}

/** A purchase as the service reports it: its JSON and the signature over it. */
class Purchase(val originalJson: String, val signature: String) {
  object PurchaseState {
    const val UNSPECIFIED_STATE = 0
    const val PURCHASED = 1
    const val PENDING = 2
  }

  private val json = JSONObject(originalJson)

  val orderId: String? get() = json.optString("orderId").ifEmpty { null }
  val packageName: String get() = json.optString("packageName")
  val purchaseTime: Long get() = json.optLong("purchaseTime")
  val purchaseToken: String get() = json.optString("purchaseToken")
  val quantity: Int get() = json.optInt("quantity", 1)
  val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

  // The service writes 4 for a payment still pending and 0 for a paid one.
  val purchaseState: Int
    get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

  val products: List<String> get() = skus

  val skus: ArrayList<String>
    get() = ArrayList<String>().apply {
      json.optJSONArray("productIds")?.let { ids -> for (i in 0 until ids.length()) add(ids.getString(i)) }
        ?: json.optString("productId").takeIf { it.isNotEmpty() }?.let { add(it) }
    }

  override fun toString() = "Purchase. Json: $originalJson"
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
  class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
    class Builder internal constructor() {
      private var productDetails: ProductDetails? = null

      fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

      fun build() = ProductDetailsParams(productDetails ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams."))
    }

    companion object {
      @JvmStatic
      fun newBuilder() = Builder()
    }
  }

  class Builder internal constructor() {
    private var list: List<ProductDetailsParams> = emptyList()

    fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list.toList() }

    fun build(): BillingFlowParams {
      require(list.isNotEmpty()) { "Details of the products must be provided." }
      return BillingFlowParams(list)
    }
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
  class Product private constructor(val productId: String, val productType: String) {
    class Builder internal constructor() {
      private var productId: String? = null
      private var productType: String? = null

      fun setProductId(productId: String) = apply { this.productId = productId }

      fun setProductType(productType: String) = apply { this.productType = productType }

      fun build() = Product(
        productId ?: throw IllegalArgumentException("Product id must be provided."),
        productType ?: throw IllegalArgumentException("Product type must be provided.")
      )
    }

    companion object {
      @JvmStatic
      fun newBuilder() = Builder()
    }
  }

  class Builder internal constructor() {
    private var productList: List<Product> = emptyList()

    fun setProductList(productList: List<Product>) = apply { this.productList = productList.toList() }

    fun build() = QueryProductDetailsParams(productList)
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

class QueryPurchasesParams private constructor(val productType: String) {
  class Builder internal constructor() {
    private var productType: String? = null

    fun setProductType(productType: String) = apply { this.productType = productType }

    fun build() = QueryPurchasesParams(productType ?: throw IllegalArgumentException("Product type must be set"))
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}

class ConsumeParams private constructor(val purchaseToken: String) {
  class Builder internal constructor() {
    private var purchaseToken: String? = null

    fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

    fun build() = ConsumeParams(purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
  }

  companion object {
    @JvmStatic
    fun newBuilder() = Builder()
  }
}
