package com.belrorix.camerakit.internal;

/** LiteMessage under another name. */
public abstract class MessageBase extends LiteMessage {
}
