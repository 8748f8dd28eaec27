// Stand-in for Google Play's in-app billing service (the Play Store's side, which the billing
// library binds to), which can't be had here; the stand-in billing library in
// com.android.billingclient.api talks to it. It knows the in-app products listed in products.txt
// beside it, answers product queries from them, keeps the purchases it has made until they are
// consumed, and answers unpaid: a purchase flow ends without payment, as one the buyer cancels does.
// Only test code may set `payment` to PAID (or PENDING, a payment that has not cleared yet) or take
// the service offline (`available`, `drop`). The end of a purchase flow and a dropped connection
// reach the client later, on the service's own thread; everything else is answered at once.
package com.android.vending.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object InAppBillingService {
  enum class Payment { NONE, PAID, PENDING }

  /** What the buyer's payment does in a purchase flow: NONE, unless a test sets it. */
  @Volatile
  var payment = Payment.NONE

  /** Whether the service can be reached: it answers SERVICE_UNAVAILABLE while it can't. */
  @Volatile
  var available = true

  /** The purchases made and not consumed yet. */
  val purchases = CopyOnWriteArrayList<Purchase>()

  private val catalogue: Set<String> = javaClass.getResourceAsStream("products.txt")!!.bufferedReader()
    .useLines { lines -> lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.toSet() }
  private val clients = mutableSetOf<BillingClient>()
  private val thread = Executors.newSingleThreadExecutor { Thread(it, "InAppBillingService").apply { isDaemon = true } }
  private var orders = 0

  val boundClients: Int get() = synchronized(this) { clients.size }

  @Synchronized
  internal fun bind(client: BillingClient): BillingResult {
    if (!available) return unavailable()
    clients += client
    return result(BillingResponseCode.OK)
  }

  @Synchronized
  internal fun unbind(client: BillingClient) {
    clients -= client
  }

  /** The service stops: each bound client loses its connection and is told so. */
  @Synchronized
  fun drop() {
    val dropped = clients.toList()
    clients.clear()
    dropped.forEach { it.connectionState = BillingClient.ConnectionState.DISCONNECTED }
    thread.execute { dropped.forEach { it.stateListener?.onBillingServiceDisconnected() } }
  }

  @Synchronized
  internal fun productDetails(products: List<QueryProductDetailsParams.Product>): Pair<BillingResult, List<ProductDetails>> =
    if (!available) unavailable() to emptyList()
    else result(BillingResponseCode.OK) to products
      .filter { it.productType == BillingClient.ProductType.INAPP && it.productId in catalogue }
      .map { ProductDetails(it.productId, it.productType) }

  @Synchronized
  internal fun queryPurchases(productType: String): Pair<BillingResult, List<Purchase>> =
    if (!available) unavailable() to emptyList()
    else result(BillingResponseCode.OK) to purchases.filter { productType == BillingClient.ProductType.INAPP }

  @Synchronized
  internal fun consume(purchaseToken: String): BillingResult = when {
    !available -> unavailable()
    purchases.removeIf { it.purchaseToken == purchaseToken } -> result(BillingResponseCode.OK)
    else -> result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")
  }

  /** Starts the purchase flow of the product; its end reaches the client's purchases listener. */
  @Synchronized
  internal fun launchPurchaseFlow(client: BillingClient, product: ProductDetails): BillingResult {
    if (!available) return unavailable()
    if (product.productId !in catalogue) return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.")
    if (purchases.any { product.productId in it.products }) {
      return result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
    }
    val payment = payment
    thread.execute {
      val listener = client.purchasesUpdatedListener
      if (payment == Payment.NONE) {
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null)
      } else {
        val purchase = purchase(client, product.productId, payment == Payment.PENDING)
        purchases += purchase
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
      }
    }
    return result(BillingResponseCode.OK)
  }

  // Play writes purchaseState 0 for a paid purchase and 4 for a pending one, which has no order yet.
  @Synchronized
  private fun purchase(client: BillingClient, productId: String, pending: Boolean): Purchase {
    val json = JSONObject()
      .put("packageName", client.context.packageName)
      .put("productIds", JSONArray().put(productId))
      .put("purchaseTime", System.currentTimeMillis())
      .put("purchaseState", if (pending) 4 else 0)
      .put("purchaseToken", UUID.randomUUID().toString())
      .put("quantity", 1)
      .put("acknowledged", false)
    if (!pending) json.put("orderId", "GPA.%04d-%04d".format(++orders, (0..9999).random()))
    return Purchase(json.toString(), "")
  }

  private fun unavailable() = result(BillingResponseCode.SERVICE_UNAVAILABLE, "Billing service unavailable on device.")

  private fun result(code: Int, message: String = "") =
    BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
}
