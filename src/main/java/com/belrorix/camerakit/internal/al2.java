package com.belrorix.camerakit.internal;

/** MessageBuilder under another name. */
public abstract class al2 extends MessageBuilder {
    public al2(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
