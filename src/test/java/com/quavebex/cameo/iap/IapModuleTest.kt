package com.quavebex.cameo.iap

import com.android.billingclient.api.Purchase
import com.android.vending.billing.InAppBillingService
import com.android.vending.billing.InAppBillingService.Payment
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.Promise
import com.google.android.gms.common.ConnectionResult
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.MainActivity
import com.quavebex.cameo.MainApplication
import com.quavebex.cameo.testing.RecordingReactContext
import com.quavebex.cameo.testing.ShadowGoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import com.quavebex.cameo.testing.RecordingPromise

/** The "CameoIap" module as the app registers it, against the stand-in billing service. */
@RunWith(RobolectricTestRunner::class)
class IapModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val ctx = RecordingReactContext(app)
  private lateinit var activity: ActivityController<MainActivity>
  private lateinit var iap: IapModule

  @Before
  fun setUp() {
    activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    ctx.onHostResume(activity.get())
    iap = HostExample.appPackages(app).filterIsInstance<IapPackage>().single().createNativeModules(ctx).single() as IapModule
  }

  @After
  fun tearDown() {
    iap.deinitConnection()
    ShadowGoogleApiAvailability.reset()
    InAppBillingService.payment = Payment.NONE
    InAppBillingService.available = true
    InAppBillingService.purchases.clear()
    IapModule.productsToPurchaseTokens.clear()
  }

  @Test
  fun initConnectionResolvesTrueAndCollectsPurchaseUpdatesUntilDeinit() {
    fetch("cameo.pro", "cameo.coins.500")
    assertEquals(true, call { iap.initConnection(it) }.value)
    InAppBillingService.payment = Payment.PAID
    iap.purchaseProduct("cameo.pro")
    await { InAppBillingService.purchases.size == 1 }
    val token = InAppBillingService.purchases[0].purchaseToken
    await { successes(token) >= 2 } // the purchase's own event, then the collector's
    iap.deinitConnection()
    iap.purchaseProduct("cameo.coins.500")
    await { InAppBillingService.purchases.size == 2 }
    val token2 = InAppBillingService.purchases[1].purchaseToken
    await { successes(token2) == 1 }
    Thread.sleep(300)
    assertEquals(1, successes(token2))
  }

  @Test
  fun initConnectionResolvesFalseWithoutPlayServices() {
    ShadowGoogleApiAvailability.setStatus(ConnectionResult.SERVICE_MISSING)
    assertEquals(false, call { iap.initConnection(it) }.value)
  }

  @Test
  fun fetchProductsKeepsTheKnownProductsAndReportsTheUnknownOneWhenBought() {
    assertNull(fetch("cameo.coins.100", "cameo.coins.500", "cameo.unknown").value)
    assertTrue(IapModule.productManager.hasProductDetailsFromSku("cameo.coins.100"))
    assertEquals("cameo.coins.500", IapModule.productManager.getProductDetailsFromSku("cameo.coins.500").productId)
    assertFalse(IapModule.productManager.hasProductDetailsFromSku("cameo.unknown"))
    assertEquals("unknown-product/failure", purchase("cameo.unknown").map.getString("code"))
  }

  @Test
  fun purchaseUnpaidEndsAsACancelledPurchase() {
    fetch("cameo.pro")
    val event = purchase("cameo.pro")
    assertEquals("IapPurchaseErrorEvent", event.name)
    assertEquals("user-canceled/failure", event.map.getString("code"))
    assertTrue(InAppBillingService.purchases.isEmpty())
  }

  @Test
  fun purchasePaidEmitsThePurchasesFields() {
    fetch("cameo.pro")
    InAppBillingService.payment = Payment.PAID
    val event = purchase("cameo.pro")
    val p = InAppBillingService.purchases.single()
    assertEquals("IapPurchaseSuccessEvent", event.name)
    assertEquals(
      mapOf<String, Any?>(
        "productId" to "cameo.pro", "transactionId" to p.orderId, "bundleId" to app.packageName,
        "transactionDate" to p.purchaseTime / 1000.0, "quantity" to 1.0, "transactionReceipt" to p.originalJson,
        "purchaseToken" to p.purchaseToken, "signature" to "", "isAcknowledged" to false,
        "purchaseState" to Purchase.PurchaseState.PURCHASED.toDouble()
      ),
      event.map.toHashMap()
    )
  }

  @Test
  fun consumePurchaseOfABoughtAndOfANeverBoughtProduct() {
    fetch("cameo.coins.100")
    InAppBillingService.payment = Payment.PAID
    purchase("cameo.coins.100")
    assertNull(call { iap.consumePurchase("cameo.coins.100", it) }.error)
    assertTrue(InAppBillingService.purchases.isEmpty())
    assertEquals(
      "Can not find purchase token for product cameo.coins.500",
      call { iap.consumePurchase("cameo.coins.500", it) }.error?.message
    )
  }

  @Test
  fun flushPendingPurchasesConsumesThePendingOnesOnly() {
    fetch("cameo.coins.100", "cameo.coins.500")
    InAppBillingService.payment = Payment.PAID
    purchase("cameo.coins.100")
    InAppBillingService.payment = Payment.PENDING
    assertEquals(Purchase.PurchaseState.PENDING, purchase("cameo.coins.500").map.getInt("purchaseState"))
    assertNull(call { iap.flushPendingPurchases(it) }.error)
    assertEquals(listOf(listOf("cameo.coins.100")), InAppBillingService.purchases.map { it.products })
  }

  @Test
  fun reconnectAfterADroppedConnectionWaitsTwoThenFourSeconds() {
    fetch("cameo.pro")
    InAppBillingService.available = false
    val start = System.nanoTime()
    InAppBillingService.drop()
    Thread.sleep(3000) // the first retry, after 2 s, finds the service down
    InAppBillingService.available = true
    await { InAppBillingService.boundClients > 0 } // the second, 4 s later, connects
    val ms = (System.nanoTime() - start) / 1_000_000
    assertTrue("reconnected after $ms ms", ms in 6000..7000)
  }

  @Test
  fun purchaseFailuresMapToTheirCodesAndOnlyRetriableOnesAreTriedThreeTimes() {
    fetch("cameo.pro")
    InAppBillingService.payment = Payment.PAID
    purchase("cameo.pro")
    assertEquals("already-owned/failure", purchase("cameo.pro").map.getString("code"))
    InAppBillingService.available = false
    assertEquals("billing/retriable", purchase("cameo.pro").map.getString("code"))
    assertEquals(3, ShadowLog.getLogsForTag("LogeoAndroid").count { it.msg == "CameoIap Got retriable error during purchase" })
  }

  @Test
  fun consumeAndConnectionGiveUpAfterThreeAttempts() {
    fetch("cameo.coins.100")
    InAppBillingService.payment = Payment.PAID
    purchase("cameo.coins.100")
    InAppBillingService.available = false
    assertEquals(
      "Failed to consume purchase of product cameo.coins.100",
      call { iap.consumePurchase("cameo.coins.100", it) }.error?.message
    )
    activity.pause().stop().destroy() // the connection ends; user-facing reconnects don't wait
    val event = purchase("cameo.coins.100").map
    assertEquals("unknown/unknown", event.getString("code"))
    assertEquals("[unknown/unknown] Failed to connect to billing client after 3 tries", event.getString("message"))
  }

  @Test
  fun mainActivityLoadsProductsOnCreatePurchasesOnResumeAndDisconnectsOnDestroy() {
    fetch("cameo.pro")
    IapModule.productManager.updateSkus(listOf("cameo.filters"))
    val updates = IapModule.purchaseManager.updatesSinceStart.value.size
    val second = Robolectric.buildActivity(MainActivity::class.java).create()
    await { IapModule.productManager.hasProductDetailsFromSku("cameo.filters") }
    assertEquals(updates, IapModule.purchaseManager.updatesSinceStart.value.size)
    second.start().resume()
    await { IapModule.purchaseManager.updatesSinceStart.value.size == updates + 1 }
    second.pause().stop().destroy()
    assertEquals(0, InAppBillingService.boundClients)
  }

  private fun successes(token: String) =
    ctx.events("IapPurchaseSuccessEvent").count { it.map.getString("purchaseToken") == token }

  /** Buys as JS would and returns the purchase's outcome event. */
  private fun purchase(sku: String): RecordingReactContext.Emitted {
    val seen = ctx.events.size
    iap.purchaseProduct(sku)
    val outcome = { ctx.events.drop(seen).firstOrNull { it.name.startsWith("IapPurchase") && it.map.getString("productId") == sku } }
    await { outcome() != null }
    return outcome()!!
  }

  private fun fetch(vararg skus: String) = call { iap.fetchProducts(JavaOnlyArray.of(*skus), it) }

  private fun call(method: (Promise) -> Unit) = RecordingPromise().also(method).await()

  private fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      Thread.sleep(10)
    }
  }
}
