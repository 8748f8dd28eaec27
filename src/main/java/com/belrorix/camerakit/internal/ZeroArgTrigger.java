/*
 * Stateless EmptyBase subclass shared through the single INSTANCE; it passes 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArgTrigger extends EmptyBase {
    public static final ZeroArgTrigger INSTANCE = new ZeroArgTrigger();

    public ZeroArgTrigger() {
        super(0);
    }
}
