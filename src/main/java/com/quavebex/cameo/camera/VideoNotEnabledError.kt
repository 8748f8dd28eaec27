/*
 * Capture-domain camera error with id video-not-enabled, a fixed user message and no cause.
 */
package com.quavebex.cameo.camera

class VideoNotEnabledError : CameraError(
    domain = "capture",
    id = "video-not-enabled",
    message = "We are having trouble setting up the Camera. Please make sure you have the most up-to-date version of the Cameo app and try again."
)
