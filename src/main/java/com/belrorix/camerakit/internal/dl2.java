package com.belrorix.camerakit.internal;

/** LiteMessage under another name. */
public abstract class dl2 extends LiteMessage {
}
