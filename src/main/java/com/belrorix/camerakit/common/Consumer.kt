package com.belrorix.camerakit.common

/**
 * Receives values from the SDK: processor events, errors, remote API responses, configurations.
 */
fun interface Consumer<T> {
    fun accept(value: T)
}
