package com.belrorix.camerakit.internal;

/** DefaultInstanceParser under another name. */
public class bl2 extends DefaultInstanceParser {
    public bl2(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
