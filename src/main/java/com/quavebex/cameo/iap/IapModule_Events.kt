/*
 * Turns a throwable into a React Native map with its message and stack trace, and nests each cause
 * in turn under cause.
 */
package com.quavebex.cameo.iap

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

internal fun errorToMap(error: Throwable): WritableMap =
  Arguments.createMap().apply {
    // Inside with(error), this means the throwable, so self keeps a reference to the map.
    val self = this
    with(error) {
      putString("message", message)
      putString("stacktrace", stackTraceToString())
      cause?.let { self.putMap("cause", errorToMap(it)) }
    }
  }
