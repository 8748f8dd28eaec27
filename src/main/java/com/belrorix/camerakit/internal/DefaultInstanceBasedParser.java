package com.belrorix.camerakit.internal;

/** DefaultInstanceParser under another name. */
public class DefaultInstanceBasedParser extends DefaultInstanceParser {
    public DefaultInstanceBasedParser(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
