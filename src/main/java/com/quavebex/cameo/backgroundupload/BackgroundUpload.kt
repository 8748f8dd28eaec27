/*
 * Makes random UUID strings, callable from Java as BackgroundUpload.genUUID().
 */
@file:JvmName("BackgroundUpload")
@file:JvmMultifileClass

package com.quavebex.cameo.backgroundupload

import java.util.UUID

fun genUUID(): String {
  return UUID.randomUUID().toString()
}
