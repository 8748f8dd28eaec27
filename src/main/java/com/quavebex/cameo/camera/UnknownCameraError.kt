/*
 * Wraps any throwable as a CameraError, using its message or a fallback.
 */
package com.quavebex.cameo.camera

class UnknownCameraError(cause: Throwable?) : CameraError(
    domain = "unknown",
    id = "unknown",
    message = cause?.message ?: "An unknown camera error occurred.",
    cause = cause,
)
