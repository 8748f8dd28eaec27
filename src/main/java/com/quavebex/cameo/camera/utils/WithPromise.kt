/*
 * Adapts a React Native Promise to a typed one and runs closures against it. withResolveType wraps
 * the promise by delegation to add typedResolve. resultFrom and cameraResultFrom run a closure and
 * resolve with its value. On any throwable they log it and reject instead. Only cameraResultFrom
 * builds a domain/id code from a CameraError.
 */
package com.quavebex.cameo.camera.utils

import com.quavebex.cameo.camera.CameraError
import com.quavebex.cameo.camera.UnknownCameraError
import com.quavebex.cameo.logeo.Logeo
import com.facebook.react.bridge.Promise

fun <R> Promise.withResolveType(): TypedPromise<R> {
    // Wraps the promise; Unit values are resolved as null.
    class ResolveTypePromise(promise: Promise) : TypedPromise<R>, Promise by promise {
        override fun typedResolve(value: R) {
            try {
                // A Unit result resolves with null, so JavaScript never receives a Unit object.
                when (value) {
                    is Unit -> resolve(null)
                    else -> resolve(value)
                }
            } catch (e: Throwable) {
                Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
                reject(e.message, e.cause)
            }
        }
    }
    return ResolveTypePromise(this)
}

inline fun <reified R> TypedPromise<R>.resultFrom(closure: () -> R) {
    try {
        typedResolve(closure())
    } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        reject(e.message, e.cause)
    }
}

/**
 * Run a closure and resolve/reject typed promises with the result/errors.
 *
 * @param [closure] The closure to run.
 */
inline fun <reified R> TypedPromise<R>.cameraResultFrom(closure: () -> R) {
    try {
        typedResolve(closure())
    } catch (e: Throwable) {
        Logeo.error("error in promise closure", e, mapOf("type" to (e::class.simpleName ?: "unknown")))
        val error = (e as? CameraError) ?: UnknownCameraError(e)
        // For example, a VideoNotEnabledError rejects with code capture/video-not-enabled.
        reject("${error.domain}/${error.id}", error.message, error.cause)
    }
}
