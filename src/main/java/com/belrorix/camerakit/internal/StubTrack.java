/*
 * A ProtectedSession fixed in an error state. It reports state 1, returns the stored SessionError,
 * has no crypto config and an empty UUID, and ignores listener attach and detach.
 */
package com.belrorix.camerakit.internal;

import java.util.UUID;

/**
 * Session that is always in its error state.
 */
public final class StubTrack implements ProtectedSession {

    public final SessionError track;

    public StubTrack(SessionError track) {
      // The error is null-checked once at construction, and getError returns it unchanged.
      this.track = (SessionError) Checks.checkNotNull(track);
    }

    @Override
    public final boolean allowsUnprotectedPlayback() {
      return false;
    }

    @Override
    public final int getState() {
      return 1;
    }

    @Override
    public final boolean requiresSecureHandling(String workerName) {
      return false;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
      // Callers must handle a null crypto config from this session.
      return null;
    }

    @Override
    public final void attach(SessionEventListener listener) {

    }

    @Override
    public final void detach(SessionEventListener listener) {


    }

    @Override
    public final UUID getUuid() {
      return UuidConstants.EMPTY;

    }

  @Override
  public final SessionError getError() {
    return track;

  }

}
