/*
 * React view event named cameraError, carrying the error's code, message and cause chain.
 */
package com.quavebex.cameo.camera

import com.quavebex.cameo.util.ReactViewEvent

class OnError(error: Throwable) : ReactViewEvent<CameraView>("cameraError") {
    init {
        // Any other throwable is wrapped, so every event has a domain/id code.
        val cErr: CameraError = if (error is CameraError) error else UnknownCameraError(error)
        map.putString("code", cErr.code)
        map.putString("message", cErr.message)
        cErr.cause?.let { map.putMap("cause", errorToMap(it)) }
    }
}
