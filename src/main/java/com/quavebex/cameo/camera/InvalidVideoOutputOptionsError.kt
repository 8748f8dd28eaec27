/*
 * Capture error for recordings that fail on invalid output options; the cause may be null.
 */
package com.quavebex.cameo.camera

class InvalidVideoOutputOptionsError(cause: Throwable?) : CameraError(
    "capture", "invalid-video-options",
    "The recording failed due to invalid output options.\nThis error is generated when invalid output options have been used while preparing a recording",
    cause
)
