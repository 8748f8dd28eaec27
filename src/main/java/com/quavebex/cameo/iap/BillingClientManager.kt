/*
 * Keeps one shared Play Billing connection for the app and hands a ready BillingClient to
 * suspending callers. Lifecycle callbacks drive it: creation loads product details, each resume
 * reloads purchases, and destruction fails any pending waiter and ends the connection.
 * ensureConnection parks its caller's continuation in retryContext and starts connecting. The
 * state-listener callbacks then either resume that continuation with the client or retry up to
 * MAX_RETRIES times before failing it. retryContext is the shared state that marks an attempt in
 * progress, and it is cleared when an attempt ends.
 */
package com.quavebex.cameo.iap

import com.quavebex.cameo.iap.IapModule.Companion.isOk
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.quavebex.cameo.iap.data.RetryConnectionContext
import com.quavebex.cameo.logeo.Logeo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BillingClientManager private constructor(
  private val applicationContext: Context
) : BillingClientStateListener, DefaultLifecycleObserver {

  companion object {
    private const val TAG = "BillingClientManager"
    private const val MAX_RETRIES = 3

    /**
     * Wait before each background retry, indexed by attempt minus one: attempt 1 waits 2000 ms,
     * attempt 2 waits 4000 ms and attempt 3 waits 16000 ms. The list has MAX_RETRIES entries, so
     * the index stays in range.
     */
    private val BACKGROUND_RETRY_LIST = listOf<Long>(2000, 4000, 16000)

    @Volatile
    private var instance: BillingClientManager? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the instance is set, and the
     * second check inside the lock stops two threads from each building a manager.
     */
    fun getInstance(applicationContext: Context) = instance ?: synchronized(this) {
      instance ?: BillingClientManager(applicationContext).also {
        instance = it
      }
    }
  }

  /**
   * Non-null while a connection attempt runs; it holds the waiting continuation, the attempt count
   * and the delay.
   */
  private var retryContext: RetryConnectionContext? = null
  /**
   * SupervisorJob keeps one failed lifecycle query from cancelling the others.
   */
  private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  private lateinit var billingClient: BillingClient

  override fun onCreate(owner: LifecycleOwner) {
    coroutineScope.launch {
      val client = ensureConnection(false)
      IapModule.productManager.queryProductDetails(client)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    coroutineScope.launch {
      val client = ensureConnection(false)
      IapModule.purchaseManager.queryPurchases(client)
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Fails the waiting caller so it does not stay suspended once the lifecycle owner is gone.
    retryContext?.continuation?.resumeWithException(Exception("App is killed"))
    retryContext = null
    if (billingClient.isReady) {
      billingClient.endConnection()
    }
  }

  override fun onBillingServiceDisconnected() {
    // An unexpected drop starts a background retry sequence with no caller waiting, while an
    // existing context keeps its caller and attempt count.
    retryContext = retryContext ?: RetryConnectionContext(false)
    retryConnection(
      BillingResult
        .newBuilder()
        .setDebugMessage("Disconnected")
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .build()
    )
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    Logeo.log("$TAG onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")

    when {
      billingResult.isOk() -> {
        retryContext?.continuation?.resume(billingClient)
        retryContext = null
      }

      else -> {
        retryConnection(billingResult)
      }

    }
  }

  suspend fun ensureConnection(userFacing: Boolean): BillingClient {
    return suspendCoroutine { continuation ->
      ensureClient()

      // When the client is already connected, this caller and any earlier waiter both get the
      // client at once.
      if (billingClient.isReady) {
        continuation.resume(billingClient)
        retryContext?.continuation?.resume(billingClient)
        retryContext = null
      } else {
        // Only one attempt runs at a time, so a second caller during an attempt fails instead of
        // waiting, and that includes a background reconnect.
        if (retryContext != null) {
          continuation.resumeWithException(Exception("Duplicate connection call"))
          return@suspendCoroutine
        }
        retryContext = RetryConnectionContext(userFacing, continuation = continuation)
        billingClient.startConnection(this)
      }
    }
  }

  // Builds a new client when none exists yet or the previous one was closed
  private fun ensureClient() {
    if (!::billingClient.isInitialized || billingClient.connectionState == BillingClient.ConnectionState.CLOSED) {
      billingClient = BillingClient.newBuilder(applicationContext)
        .setListener(IapModule.purchaseManager)
        .enablePendingPurchases()
        .build()
    }
  }

  private fun retryConnection(billingResult: BillingResult? = null) {
    retryContext?.run {
      if (retryAttempt < MAX_RETRIES) {
        retryAttempt += 1
        // User-facing attempts keep the delay already stored in the context, while background ones
        // take the next entry of BACKGROUND_RETRY_LIST.
        if (!userFacing) {
          delay = BACKGROUND_RETRY_LIST[retryAttempt - 1]
        }
        // Blocks the thread that delivered the billing callback for the whole delay.
        runBlocking {
          delay(delay)
        }

        billingClient.startConnection(this@BillingClientManager)
      } else {
        // After the last retry, a client that came up anyway still satisfies the waiter. Otherwise
        // the waiter gets an error saying it failed after 3 tries, wrapping the last result as its
        // code and debug message, or Unknown when there is no result.
        when {
          billingClient.isReady -> {
            continuation?.resume(billingClient)
            retryContext = null
          }

          else -> {
            val desc = billingResult?.run { "$responseCode: $debugMessage" } ?: "Unknown"
            val e = Exception(desc)
            continuation?.resumeWithException(Exception("Failed to connect to billing client after $retryAttempt tries", e))
            retryContext = null
          }
        }
      }
    }
  }

}
