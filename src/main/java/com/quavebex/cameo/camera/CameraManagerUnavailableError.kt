/*
 * Error raised when no camera manager is available, coded system/no-camera-manager.
 */
package com.quavebex.cameo.camera

class CameraManagerUnavailableError : CameraError(
    "system",
    "no-camera-manager",
    "The Camera manager instance was unavailable for the current Application!"
)
