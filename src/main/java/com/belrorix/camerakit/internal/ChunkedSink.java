/*
 * Writes an HTTP/1.1 body in chunked transfer encoding onto the codec's sink: each write sends a
 * hex length line, the bytes and a CRLF, and close sends the zero-length final chunk. After close,
 * write throws and flush does nothing. Closing also detaches the timeout and sets the codec state
 * to 3.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ChunkedSink implements BodySink {
   public boolean closed;
   public final HttpStreamCodec connection;
   public final DelegatingTimeout timeout;

   public ChunkedSink(HttpStreamCodec connection) {
      this.connection = connection;
      this.timeout = new DelegatingTimeout(connection.sink.timeout());
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final void write(SourceBuffer source, long byteCount) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // A zero count writes nothing, because a zero-size chunk would mark the end of the body.
         if (byteCount == 0L) {
            return;
         } else {
            this.connection.sink.writeHex(byteCount);
            this.connection.sink.writeUtf8("\r\n");
            this.connection.sink.write(source, byteCount);
            this.connection.sink.writeUtf8("\r\n");
         }
      }
   }

   @Override
   public final synchronized void flush() throws IOException {
      if (this.closed) {
         return;
      }

      this.connection.sink.flush();
   }

   @Override
   public final synchronized void close() {
      if (this.closed) {
         return;
      }

      this.closed = true;
      this.connection.sink.writeUtf8("0\r\n\r\n");
      // detach the wrapped timeout so it no longer applies to the underlying sink
      Timeout detached = this.timeout.delegate;
      this.timeout.delegate = Timeout.NONE;
      detached.clearDeadline();
      detached.clearTimeout();
      this.connection.state = 3;
   }
}
