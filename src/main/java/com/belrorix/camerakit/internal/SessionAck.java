package com.belrorix.camerakit.internal;

/** The lens server's acknowledgement of a session. */
public final class SessionAck {
}
