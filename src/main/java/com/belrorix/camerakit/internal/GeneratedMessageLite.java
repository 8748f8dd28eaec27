package com.belrorix.camerakit.internal;

/** LiteMessage under another name. */
public abstract class GeneratedMessageLite extends LiteMessage {
}
