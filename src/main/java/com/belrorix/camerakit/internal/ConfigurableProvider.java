/*
 * Abstract base that keeps a CacheKey context and leaves creating a CacheEntry to subclasses.
 */
package com.belrorix.camerakit.internal;

public abstract class ConfigurableProvider {

    public final CacheKey context;

    public ConfigurableProvider(CacheKey context) {
        super();
        this.context = context;
    }

    /**
     * The int argument is ignored, so this behaves like the one-argument constructor.
     */
    public ConfigurableProvider(CacheKey context, int ignored) {
        this(context);
    }

    public abstract CacheEntry create();

}
