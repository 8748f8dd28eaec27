package com.quavebex.cameo.camera.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * Recurses down the cause chain, nesting each cause under "cause"; the innermost map has no cause
 * key.
 */
private fun Throwable.makeErrorCauseMap(): ReadableMap {
    return Arguments.createMap().apply {
        // The message may be null; the stacktrace is always written.
        putString("message", message)
        putString("stacktrace", stackTraceToString())
        cause?.let {
            putMap("cause", it.makeErrorCauseMap())
        }
    }
}

/**
 * Construct a React Native-friendly [ReadableMap] with the error information.
 *
 * @param [code] Optional error code.
 * @param [message] Optional error message.
 * @param [throwable] Optional error cause.
 * @param [userInfo] Optional custom user information.
 * @return [ReadableMap] representing the error for use in promise rejections.
 */
fun makeErrorMap(
    code: String? = null,
    message: String? = null,
    throwable: Throwable? = null,
    userInfo: WritableMap? = null
): ReadableMap {
    return Arguments.createMap().apply {
        putString("code", code)
        putString("message", message)
        // Without a throwable, "cause" is written as null rather than left out.
        putMap("cause", throwable?.makeErrorCauseMap())
        putMap("userInfo", userInfo)
    }
}
