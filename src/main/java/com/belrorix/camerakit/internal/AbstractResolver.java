/*
 * Abstract resolver base. Both constructors forward to ResolverBase(0) and ignore the boolean
 * arguments, and subclasses must supply call options as a CacheKey.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractResolver extends ResolverBase {

    public AbstractResolver() {
        super(0);
    }

    public AbstractResolver(boolean z, boolean z1) {
        this();
    }

    public abstract CacheKey getCallOptions();
}
