/*
 * Describes an asset found by a MediaUri, with an optional checksum and a flag marking remote
 * media, as a value compared field by field.
 */
package com.belrorix.camerakit.internal;

public final class ByUri extends AssetSource {
   public final MediaUri uri;
   public final String checksum;
   public final boolean remoteMedia;

   public ByUri(MediaUri uri, String checksum, boolean remoteMedia) {
      super(0);
      this.uri = uri;
      this.checksum = checksum;
      this.remoteMedia = remoteMedia;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByUri)) {
         return false;
      } else {
         ByUri that = (ByUri)other;
         if (!ArgChecks.areEqual(this.uri, that.uri)) {
            return false;
         } else if (!ArgChecks.areEqual((Object)this.checksum, (Object)that.checksum)) {
            return false;
         } else {
            return this.remoteMedia == that.remoteMedia;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (31 * uri hash + checksum hash) * 31 + remote, where a null checksum counts 0 and
      // remote counts 1 or 0; for example uri hash 1, no checksum and remote gives 31 * 31 + 1 =
      // 962.
      int uriHash = this.uri.hashCode();
      int scaled = 31 * uriHash;
      String checksumValue = this.checksum;
      int checksumHash = 0;
      if (checksumValue != null) {
         checksumHash = checksumValue.hashCode();
      }

      int remote = this.remoteMedia ? 1 : 0;
      return (scaled + checksumHash) * 31 + (remote != 0 ? 1 : remote);
   }

   @Override
   public final String toString() {
      return BooleanSuffix.appendAndClose(new StringBuilder("ByUri(uri=").append(this.uri).append(", checksum=").append(this.checksum)
            .append(", isRemoteMedia="), this.remoteMedia, ')');
   }

   // bits of mask pick the defaults: 2 drops the checksum, 4 clears the remote flag
   public ByUri(MediaUri uri, String checksum, boolean remoteMedia, int mask) {
      // For example mask 6 gives a null checksum and remoteMedia false whatever the arguments
      // were; no other bit of mask is looked at.
      this(uri, (mask & 2) != 0 ? (String)null : checksum, (mask & 4) != 0 ? false : remoteMedia);
   }
}
