package com.belrorix.camerakit.internal;

/** A sub-message of NetworkInfoMessage; its users hold it whole and read none of its fields. */
public final class BoolWrapper extends LiteMessage {
}
