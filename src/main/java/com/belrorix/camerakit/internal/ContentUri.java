package com.belrorix.camerakit.internal;

public final class ContentUri extends UriSpec {
   public final String authority;
   public final String path;

   public ContentUri(String authority, String path) {
      this.authority = authority;
      this.path = path;
   }

   public final String getAuthority() {
      return this.authority;
   }

   @Override
   public final String toUriString() {
      return "content://" + this.authority + this.path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentUri)) {
         return false;
      } else {
         ContentUri that = (ContentUri)other;
         if (!ArgChecks.areEqual((Object)this.authority, (Object)that.authority)) {
            return false;
         } else {
            return ArgChecks.areEqual((Object)this.path, (Object)that.path);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * authority hash + path hash, matching equals, which compares the same two
      // fields.
      int authorityHash = this.authority.hashCode();
      int scaled = authorityHash * 31;
      return this.path.hashCode() + scaled;
   }

   @Override
   public final String toString() {
      return StringSuffix.appendAndClose(new StringBuilder("Content(authority=").append(this.authority).append(", path="), this.path, ')');
   }
}
