package com.quavebex.cameo.backgroundupload

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.quavebex.cameo.HostExample
import com.quavebex.cameo.testing.RecordingReactContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An HTTP server on 127.0.0.1 that answers every request with [code] and [body] and records it. */
class LoopbackServer(var code: Int = 201, var body: String = "stored") : AutoCloseable {
  class Received(val method: String, val headers: Map<String, String>, val body: ByteArray)

  val received = CopyOnWriteArrayList<Received>()
  @Volatile var holdResponse = false
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
      val bytes = exchange.requestBody.readBytes()
      received.add(Received(exchange.requestMethod, exchange.requestHeaders.mapValues { it.value.first() }, bytes))
      while (holdResponse) Thread.sleep(10)
      val out = body.toByteArray()
      exchange.sendResponseHeaders(code, out.size.toLong())
      exchange.responseBody.use { it.write(out) }
    }
    executor = java.util.concurrent.Executors.newCachedThreadPool()
    start()
  }
  val url get() = "http://127.0.0.1:${server.address.port}/upload"

  override fun close() {
    holdResponse = false
    server.stop(0)
  }
}

/**
 * The app as the host runs it: the BackgroundUploader module the application's package creates, on
 * the WorkManager the application initialises on first use (each test is a new program start, so
 * the previous test's instance is dropped).
 */
class UploadHost {
  val app = RuntimeEnvironment.getApplication()
  val ctx = RecordingReactContext(app)
  val uploader: BackgroundUploader

  init {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    // the host as a device is (WorkManager asks both): the application info names the default process,
    // the active network is validated
    app.applicationInfo.processName = app.packageName
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    uploader = HostExample.appPackages(app as ReactApplication)
      .first { it is BackgroundUploadPackage }
      .createNativeModules(ctx).single() as BackgroundUploader
  }

  fun workManager() = WorkManager.getInstance(app)

  fun works(id: String): List<WorkInfo> = workManager().getWorkInfosByTag("BGRUUID:::$id").get()

  /** Lets the work of upload [id] run on work-testing's test WorkManager once it is enqueued (its network constraint). */
  fun letRun(id: String) {
    waitFor { works(id).isNotEmpty() }
    works(id).forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
  }

  /** Lets upload [id] run again once it is backed off for a retry, as if its backoff delay had passed. */
  fun retryNow(id: String) = works(id).filter { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
    .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }

  fun events(name: String, id: String) = ctx.events(name).filter { it.map.getString("id") == id }

  fun uploadArgs(path: String, url: String, id: String, vararg more: Pair<String, Any?>) = JavaOnlyMap.of(
    *(mapOf("url" to url, "path" to path, "key" to "key-$id", "customUploadId" to id, "hasCompressionEnabled" to false) + more)
      .flatMap { listOf(it.key, it.value) }.toTypedArray()
  )
}

/** Runs the main looper (LiveData, Dispatchers.Main) until [done] holds, for at most 20 s. */
fun waitFor(done: () -> Boolean) {
  val end = System.currentTimeMillis() + 20_000
  while (!done()) {
    if (System.currentTimeMillis() > end) fail("timed out")
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
  }
}
