package com.quavebex.cameo.backgroundupload

/**
 * An interface for callbacks when progress of a request
 * has been made.
 */
fun interface ProgressListener {
  /**
   * Receives the byte count written and the total taken from contentLength.
   */
  fun update(bytesWritten: Long, contentLength: Long)
}
