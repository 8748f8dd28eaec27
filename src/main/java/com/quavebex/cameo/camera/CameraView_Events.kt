/*
 * Converts a throwable into a React map holding its message, its stacktrace and, recursively, its
 * cause chain.
 */
package com.quavebex.cameo.camera

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

internal fun errorToMap(error: Throwable): WritableMap = Arguments.createMap().apply {
    putString("message", error.message)
    putString("stacktrace", error.stackTraceToString())
    error.cause?.let { putMap("cause", errorToMap(it)) }
}
