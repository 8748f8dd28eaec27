/*
 * Device error that keeps the underlying failure as its cause, coded device/invalid-device.
 */
package com.quavebex.cameo.camera

class InvalidCameraDeviceError(cause: Throwable) :
    CameraError(
        "device",
        "invalid-device",
        "The camera you have selected is not compatible with Cameo. " +
            "Please disconnect any additional cameras and try again.",
        cause
    )
