/*
 * Named task that hands a new HTTP/2 stream to the session listener. If the listener throws an
 * IOException, it logs the failure at level 4 and resets the stream with PROTOCOL_ERROR.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class StreamFailureTask extends NamedTask {
   public final Http2Reader connection;
   public final Http2Stream stream;

   public StreamFailureTask(Http2Reader connection, Object[] formatArgs, Http2Stream stream) {
      super("OkHttp %s stream %d", formatArgs);
      this.connection = connection;
      this.stream = stream;
   }

   @Override
   public final void execute() {
      try {
         // the calls below may throw IOException without declaring it
         if (false) {
            throw (IOException)null;
         }
         this.connection.session.listener.onStream(this.stream);
      } catch (IOException failure) {
         PlatformLog.instance.log(4, "Http2Connection.Listener failure for " + this.connection.session.connectionName, failure);

         try {
            if (false) {
               throw (IOException)null;
            }
            Http2Stream failed = this.stream;
            Http2ErrorCode code = Http2ErrorCode.PROTOCOL_ERROR;
            // The reset frame is written only when closeInternal returns true for PROTOCOL_ERROR;
            // an IOException while writing it is swallowed.
            if (failed.closeInternal(code)) {
               Http2Session session = failed.session;
               int id = failed.id;
               session.writer.resetStream(id, code);
            }
         } catch (IOException ignored) {
         }
      }
   }
}
