/*
 * Wraps a RequestBody so the bytes it writes pass through ProgressSink, which reports to the
 * listener. Content type and length are passed through unchanged from the wrapped body.
 */
package com.quavebex.cameo.backgroundupload

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer

class ProgressRequestBody(
  private val requestBody: RequestBody,
  private val onProgressUpdate: ProgressListener
) : RequestBody() {

  override fun contentType(): MediaType? {
    return requestBody.contentType()
  }

  override fun contentLength(): Long {
    return requestBody.contentLength()
  }

  override fun writeTo(sink: BufferedSink) {
    val bufferedSink = ProgressSink(
      sink,
      this,
      onProgressUpdate
    ).buffer()
    requestBody.writeTo(bufferedSink)
    // Flushing pushes the last buffered bytes through ProgressSink before writeTo returns, so the
    // final progress count is reported.
    bufferedSink.flush()
  }
}
