package com.quavebex.cameo.camera

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.PermissionAwareActivity
import com.quavebex.cameo.camera.utils.cameraResultFrom
import com.quavebex.cameo.camera.utils.withResolveType
import com.quavebex.cameo.logeo.Logeo
import com.quavebex.cameo.util.BridgeUtil.toPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The CameraView methods by view tag (run on the main thread, results and errors through the
 * promise), and the camera and microphone permissions ("granted" or "denied").
 */
@ReactModule(name = CameraModule.TAG)
class CameraModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext),
  ReactObjects.CameraModule {

  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  companion object {
    const val TAG = "CameoCamera"
    const val GRANTED = "granted"
    const val DENIED = "denied"
    private var nextRequestCode = 7301
  }

  override fun getName() = TAG

  override fun invalidate() {
    super.invalidate()
    coroutineScope.cancel("CameraModule has been destroyed.")
  }

  @Throws(ViewNotFoundError::class)
  private fun findCameraView(viewTag: Int): CameraView =
    reactApplicationContext.currentActivity?.findViewById<CameraView?>(viewTag) ?: throw ViewNotFoundError(viewTag)

  /** Runs [block] on the view [viewTag] on the main thread and settles [promise] with its result. */
  private inline fun <reified R> onView(viewTag: Int, promise: Promise, crossinline block: suspend (CameraView) -> R) {
    coroutineScope.launch { promise.withResolveType<R>().cameraResultFrom { block(findCameraView(viewTag)) } }
  }

  @ReactMethod
  override fun takePhoto(viewTag: Int, promise: Promise) = onView(viewTag, promise) { it.takePhoto().toBridge() }

  @ReactMethod
  override fun startRecording(viewTag: Int, promise: Promise) = onView(viewTag, promise) { it.startRecording().toBridge() }

  @ReactMethod
  override fun stopRecording(viewTag: Int, promise: Promise) = onView(viewTag, promise) { it.stopRecording() }

  @ReactMethod
  override fun flipCamera(viewTag: Int, promise: Promise) = onView(viewTag, promise) { it.flipCamera() }

  @ReactMethod
  override fun applyConfig(viewTag: Int, config: ReadableMap, promise: Promise) =
    onView(viewTag, promise) { it.applyConfig(ReactObjects.DesiredCameraConfig.fromBridge(config)) }

  @ReactMethod
  override fun zoom(viewTag: Int, zoomPercentage: Double) {
    coroutineScope.launch {
      try {
        findCameraView(viewTag).zoom(zoomPercentage)
      } catch (e: Throwable) {
        // No promise to settle: a failed zoom is only logged.
        Logeo.error("error in zoom", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
      }
    }
  }

  @ReactMethod
  override fun focus(viewTag: Int, pointMap: ReadableMap, promise: Promise) =
    onView(viewTag, promise) { it.focus(pointMap.toPoint()) }

  @ReactMethod
  override fun applyEffect(viewTag: Int, effect: ReadableMap, promise: Promise) =
    onView(viewTag, promise) { it.applyEffect(ReactObjects.Effect.fromBridge(effect)) }

  @ReactMethod
  override fun requestCameraPermission(promise: Promise) = requestPermission(Manifest.permission.CAMERA, promise)

  @ReactMethod
  override fun getCameraPermissionStatus(promise: Promise) = promise.resolve(status(Manifest.permission.CAMERA))

  @ReactMethod
  override fun requestMicrophonePermission(promise: Promise) = requestPermission(Manifest.permission.RECORD_AUDIO, promise)

  @ReactMethod
  override fun getMicrophonePermissionStatus(promise: Promise) = promise.resolve(status(Manifest.permission.RECORD_AUDIO))

  private fun status(permission: String) =
    if (ContextCompat.checkSelfPermission(reactApplicationContext, permission) == PackageManager.PERMISSION_GRANTED) GRANTED else DENIED

  /** Asks the user through the current activity unless already granted; resolves the resulting status. */
  private fun requestPermission(permission: String, promise: Promise) {
    if (status(permission) == GRANTED) return promise.resolve(GRANTED)
    val activity = reactApplicationContext.currentActivity as? PermissionAwareActivity
      ?: return promise.reject("system/no-activity", "No activity to ask for $permission")
    val requestCode = nextRequestCode++
    activity.requestPermissions(arrayOf(permission), requestCode) { code, _, results ->
      if (code != requestCode) return@requestPermissions false
      promise.resolve(if (results.firstOrNull() == PackageManager.PERMISSION_GRANTED) GRANTED else DENIED)
      true
    }
  }
}
