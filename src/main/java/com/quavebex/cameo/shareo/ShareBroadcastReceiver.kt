/*
 * Carries the outcome of one share sheet back to JavaScript through a single pending promise kept
 * in the companion. The promise is registered before the chooser opens and resolved either by this
 * broadcast or by the share activity's result. Resolving clears the slot, so whichever report
 * comes second does nothing.
 */
package com.quavebex.cameo.shareo

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap

class ShareBroadcastReceiver : BroadcastReceiver() {

  init {
    Logeo.info("ShareBroadcastReceive init")
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    Logeo.info("ShareBroadcastReceive onReceive")

    var clickedComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
    // flattenToShortString gives a "package/class" form of the chosen target, and a missing extra
    // becomes "unknown".
    var clickedDestination = clickedComponent?.flattenToShortString() ?: "unknown"

    invokeCallback(false, clickedDestination)
  }

  companion object {
    private var promise: Promise? = null

    fun registerCallback(promise: Promise) {
      this.promise = promise
    }

    fun invokeCallback(canceled: Boolean, destination: String?) {
      promise?.let {
          val result = WritableNativeMap()
          result.putBoolean("canceled", canceled)
          result.putString("destination", destination)

          it.resolve(result)

      }

      // The slot is cleared even when no promise was set, so each registered promise is resolved
      // here at most once.
      promise = null
    }
  }
}
