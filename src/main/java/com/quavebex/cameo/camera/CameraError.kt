/*
 * Base camera error whose message is prefixed with its [domain/id] pair.
 */
package com.quavebex.cameo.camera

abstract class CameraError(
    val domain: String,
    val id: String,
    message: String,
    cause: Throwable? = null
) :
    Throwable("[$domain/$id] $message", cause)
