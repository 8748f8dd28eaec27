/*
 * Singleton Target with no state of its own, whose toString returns a fixed label.
 */
package com.belrorix.camerakit.internal;

public final class LinkBitmojiTarget extends Target {
    public static final LinkBitmojiTarget INSTANCE = new LinkBitmojiTarget();

    public LinkBitmojiTarget() {
        super(0);
    }

    @Override
    public final String toString() {
        return "LinkBitmoji";
    }
}
