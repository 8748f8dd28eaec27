package com.belrorix.camerakit.internal;

/** The parser of a message, made from its default instance (DefaultInstanceBasedParser). */
public class DefaultInstanceParser implements MessageParser {
    public final LiteMessage defaultInstance;

    public DefaultInstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
