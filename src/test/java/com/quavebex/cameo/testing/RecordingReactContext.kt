package com.quavebex.cameo.testing

import android.content.Context
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.uimanager.events.RCTEventEmitter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host's part of React Native: a ReactApplicationContext with an active instance whose JS
 * modules record what native code emits.
 */
class RecordingReactContext(base: Context) : ReactApplicationContext(base) {
  data class Emitted(val name: String, val data: Any?, val viewTag: Int? = null) {
    val map get() = data as ReadableMap
  }

  val events = CopyOnWriteArrayList<Emitted>()

  fun events(name: String) = events.filter { it.name == name }

  private val deviceEmitter = object : DeviceEventManagerModule.RCTDeviceEventEmitter {
    override fun emit(eventName: String, data: Any?) {
      events.add(Emitted(eventName, data))
    }
  }

  private val viewEmitter = object : RCTEventEmitter {
    override fun receiveEvent(targetTag: Int, eventName: String, event: WritableMap?) {
      events.add(Emitted(eventName, event, targetTag))
    }

    override fun receiveTouches(eventName: String, touches: WritableArray, changedIndices: WritableArray) = Unit
  }

  override fun hasActiveCatalystInstance() = true

  override fun hasActiveReactInstance() = true

  @Suppress("UNCHECKED_CAST")
  override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = when (jsInterface) {
    DeviceEventManagerModule.RCTDeviceEventEmitter::class.java -> deviceEmitter as T
    RCTEventEmitter::class.java -> viewEmitter as T
    else -> throw IllegalArgumentException("no JS module $jsInterface here")
  }
}
