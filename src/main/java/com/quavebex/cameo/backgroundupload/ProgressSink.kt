/*
 * Forwards each write to the wrapped sink, then reports the running byte total and the body's
 * declared length to a listener.
 */
package com.quavebex.cameo.backgroundupload

import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(sink: Sink, private val requestBody: RequestBody, private val onProgress: ProgressListener)
    : ForwardingSink(sink) {

    private var bytesWritten = 0L

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Counting only after the forwarded write means a write that throws is never reported.
        super.write(source, byteCount)
        bytesWritten += byteCount
        onProgress.update(bytesWritten, this.requestBody.contentLength())
    }
}
