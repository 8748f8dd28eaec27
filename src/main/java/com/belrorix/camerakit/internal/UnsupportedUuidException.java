/*
 * A checked exception whose message reports the given UUID as unsupported by the media, and a null
 * UUID prints as null.
 */
package com.belrorix.camerakit.internal;

import java.util.UUID;

public final class UnsupportedUuidException extends Exception {
   public UnsupportedUuidException(UUID uuid) {
      super("Media does not support uuid: " + uuid);
   }
}
