/*
 * Single-method callback that takes an integer progress value and can be implemented by a lambda.
 */
package com.quavebex.cameo.compression

fun interface CompressionListener {
  fun notify(percentFramesEncoded: Int)
}
