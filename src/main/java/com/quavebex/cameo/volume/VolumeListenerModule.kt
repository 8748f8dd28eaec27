package com.quavebex.cameo.volume

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaRouter
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.quavebex.cameo.util.KeyEventMediator
import com.quavebex.cameo.util.ReactContextProviding
import com.quavebex.cameo.util.ReactEvent
import com.quavebex.cameo.util.ReactEvent.Companion.emit

/**
 * Tells JS of volume changes of the selected media route, volume key presses (through
 * KeyEventMediator) and audio output becoming noisy.
 */
class VolumeListenerModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext), ReactContextProviding,
  VolumeChangeHandler.OnVolumeChangedListener {

  private val mediaRouter = reactContext.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
  private val handler = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).let {
    VolumeChangeHandler(it.volume, it.volumeMax, it.getName(reactContext), this)
  }
  private val audioReceiver = AudioBroadcastReceiver(handler)

  private val routeCallback = object : MediaRouter.SimpleCallback() {
    override fun onRouteVolumeChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
      if (info != router.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO)) return
      handler.onRouteVolumeChanged(info.volume, info.volumeMax, info.getName(reactApplicationContext))
    }
  }

  private val keyListener = object : KeyEvent.Callback {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = isVolumeKey(keyCode).also {
      if (it) handler.onVolumeKeyPressed()
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) = false
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) = false
    override fun onKeyMultiple(keyCode: Int, count: Int, event: KeyEvent?) = false
  }

  override val reactContext: ReactContext
    get() = reactApplicationContext

  override fun getName(): String = NAME

  override fun initialize() {
    super.initialize()
    mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_AUDIO, routeCallback)
    KeyEventMediator.addKeyEventListener(keyListener)
    ContextCompat.registerReceiver(
      reactApplicationContext, audioReceiver,
      IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  override fun invalidate() {
    mediaRouter.removeCallback(routeCallback)
    KeyEventMediator.removeKeyEventListener(keyListener)
    reactApplicationContext.unregisterReceiver(audioReceiver)
    super.invalidate()
  }

  @ReactMethod
  fun addListener(eventName: String) = Unit

  @ReactMethod
  fun removeListeners(count: Int) = Unit

  override fun onVolumeChanged(volume: Float, deviceWasChanged: Boolean) {
    emit(Event(VOLUME_CHANGED).apply {
      map.putDouble("volume", volume.toDouble())
      map.putBoolean("deviceWasChanged", deviceWasChanged)
    })
  }

  override fun onVolumePressed() {
    emit(Event(VOLUME_PRESSED).apply { map.putDouble("volume", handler.currentVolume.toDouble()) })
  }

  override fun onNoisyAudioIncoming() {
    emit(Event(NOISY_AUDIO))
  }

  private class Event(eventName: String) : ReactEvent(eventName)

  companion object {
    const val NAME = "VolumeListener"
    const val VOLUME_CHANGED = "VolumeListener-volumeChanged"
    const val VOLUME_PRESSED = "VolumeListener-volumePressed"
    const val NOISY_AUDIO = "VolumeListener-noisyAudio"

    fun isVolumeKey(keyCode: Int) =
      keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
  }
}
