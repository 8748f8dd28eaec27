package com.belrorix.camerakit.internal;

/** The instance factories: the lite runtime's; the full runtime's is not here. */
public final class InstanceFactories {
    public static final MessageInstanceFactory LITE = new MessageInstanceFactory();
    public static final MessageInstanceFactory FULL = null;
}
