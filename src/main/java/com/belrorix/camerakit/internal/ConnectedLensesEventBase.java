package com.belrorix.camerakit.internal;

/** A sub-message of ConnectedLensesEvent; its users hold it whole and read none of its fields. */
public final class ConnectedLensesEventBase extends LiteMessage {
}
