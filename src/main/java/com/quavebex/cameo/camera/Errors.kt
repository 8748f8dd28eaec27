/*
 * Error code string; for example, domain device and id no-device give device/no-device.
 */
package com.quavebex.cameo.camera

val CameraError.code: String
    get() = "$domain/$id"
