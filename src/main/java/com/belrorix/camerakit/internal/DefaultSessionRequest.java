/*
 * A message builder seeded with the default SessionRequestProto instance, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionRequest extends MessageBuilder {
   public DefaultSessionRequest() {
      super(SessionRequestProto.defaultInstance());
   }
}
