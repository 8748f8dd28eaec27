/*
 * Device error coded device/no-device; its message matches InvalidCameraDeviceError's.
 */
package com.quavebex.cameo.camera

class NoCameraDeviceError :
    CameraError(
        "device",
        "no-device",
        "The camera you have selected is not compatible with Cameo. Please disconnect any additional cameras and try again."
    )
