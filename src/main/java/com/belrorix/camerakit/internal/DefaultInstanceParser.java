package com.belrorix.camerakit.internal;

/** The parser of a message, made from its default instance (DefaultInstanceBasedParser, bl2). */
public class DefaultInstanceParser implements wg4 {
    public final LiteMessage defaultInstance;

    public DefaultInstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
