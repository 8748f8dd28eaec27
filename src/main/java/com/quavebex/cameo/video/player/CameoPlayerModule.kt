/*
 * Exposes player controls for CameoPlayerView instances to JavaScript through the React Native
 * bridge, each call taking a view tag and a promise. Every bridge method launches a coroutine in
 * the main-thread scope, looks up the view in the current activity, runs the player call and
 * resolves the promise, or logs and rejects it on any throwable. The shared scope is cancelled
 * when the module is invalidated or the catalyst instance is destroyed.
 */
package com.quavebex.cameo.video.player

import com.quavebex.cameo.camera.ViewNotFoundError
import com.quavebex.cameo.camera.utils.withResolveType
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@ReactModule(name = CameoPlayerModule.TAG)
class CameoPlayerModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext),
  ReactObjects.PlayerModule {

  /**
   * Main dispatcher so that view lookups and player calls run on the UI thread, which Android view
   * access requires.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  companion object {
    const val TAG = "CameoPlayer"
    var RequestCode = 10

    var latestMuteSettingWasUnmuted = false
  }

  /**
   * The isActive check skips a second cancel, since both invalidate and onCatalystInstanceDestroy
   * can reach here.
   */
  private fun cleanup() {
    if (coroutineScope.isActive) {
      coroutineScope.cancel("CameoPlayerModule has been destroyed.")
    }
  }

  override fun onCatalystInstanceDestroy() {
    super.onCatalystInstanceDestroy()
    cleanup()
  }

  override fun invalidate() {
    super.invalidate()
    cleanup()
  }

  /**
   * Resolves a React view tag to the player view through the current activity's hierarchy; a
   * missing activity and a missing view both end in ViewNotFoundError.
   */
  @Throws(ViewNotFoundError::class)
  internal fun findPlayerView(id: Int): CameoPlayerView {
    val context =
      reactApplicationContext.currentActivity
    val view =
      context?.findViewById<CameoPlayerView?>(
        id
      )

    return view ?: throw ViewNotFoundError(id)
  }

  @ReactMethod
  override fun getCurrentTime(viewTag: Int, promise: Promise) {
    coroutineScope.launch {
      val typedPromise = promise.withResolveType<Float>()
      try {
        // The player time is narrowed to Float before resolving; a failed lookup throws
        // ViewNotFoundError into the catch, which logs the error's class name and rejects.
        typedPromise.typedResolve(findPlayerView(viewTag).getCurrentTime().toFloat())
      } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        typedPromise.reject(e.message, e.cause)
      }
    }
  }

  @ReactMethod
  override fun play(viewTag: Int, promise: Promise) {
    coroutineScope.launch {
      val typedPromise = promise.withResolveType<Unit>()
      try {
        findPlayerView(viewTag).play()
        typedPromise.typedResolve(Unit)
      } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        typedPromise.reject(e.message, e.cause)
      }
    }
  }


  @ReactMethod
  override fun pause(viewTag: Int, promise: Promise) {
    coroutineScope.launch {
      val typedPromise = promise.withResolveType<Unit>()
      try {
        findPlayerView(viewTag).pause()
        typedPromise.typedResolve(Unit)
      } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        typedPromise.reject(e.message, e.cause)
      }
    }
  }


  @ReactMethod
  override fun isPlaying(viewTag: Int, promise: Promise) {
    coroutineScope.launch {
      val typedPromise = promise.withResolveType<Boolean>()
      try {
        typedPromise.typedResolve(findPlayerView(viewTag).isPlaying())
      } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        typedPromise.reject(e.message, e.cause)
      }
    }
  }

  override fun getName(): String {
    return TAG
  }
}
