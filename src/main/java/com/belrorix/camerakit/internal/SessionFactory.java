/*
 * Supplies a new RenderSession bound to the holder's current executor each time get is called.
 */
package com.belrorix.camerakit.internal;

public final class SessionFactory extends BaseLambda implements ValueProvider {
    public final LensObservableHolder holder;

    public SessionFactory(LensObservableHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AbstractRenderTask executor = this.holder.executor;
        // The executor is read at call time, not at construction; a null executor throws
        // NullPointerException here.
        executor.getClass();
        return new RenderSession(executor);
    }
}
