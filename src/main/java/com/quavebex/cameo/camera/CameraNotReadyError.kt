/*
 * Session error coded session/camera-not-ready, with a retry prompt for users.
 */
package com.quavebex.cameo.camera

class CameraNotReadyError :
    CameraError(
        "session",
        "camera-not-ready",
        "We have encountered a problem setting up the camera. Please try again."
    )
