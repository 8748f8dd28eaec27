package com.belrorix.camerakit.internal;

/** The base of extendable lite messages (ExtendableBase extends it); the int is a constructor marker. */
public abstract class ExtendableLiteMessage extends LiteMessage {
    public ExtendableLiteMessage(int marker) {
    }
}
