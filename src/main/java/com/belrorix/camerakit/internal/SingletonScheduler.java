/*
 * Exposes one shared BaseScheduler built from DefaultValue, EmptyValue and 0.
 */
package com.belrorix.camerakit.internal;

public final class SingletonScheduler extends BaseScheduler {
    public static final SingletonScheduler INSTANCE = new SingletonScheduler();

    public SingletonScheduler() {
        super(DefaultValue.INSTANCE, EmptyValue.INSTANCE, 0);
    }
}
