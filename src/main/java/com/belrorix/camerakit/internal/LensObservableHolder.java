/*
 * Holds a new render task taken from the registry and a lazily built lens stream. Construction
 * registers a LensCoreCallback on the core. StreamInitializer builds the stream on the first
 * getObservable call, and later calls reuse it.
 */
package com.belrorix.camerakit.internal;

public final class LensObservableHolder implements LensStreamSource {
    
    public final AbstractRenderTask executor;
    public final LazyValue observable;

    public LensObservableHolder(LensCache lensCore) {
        ArgChecks.checkNotNull(lensCore, "lensCore");
        this.executor = RenderTaskRegistry.getInstance().newRenderTask();
        lensCore.addListener(new LensCoreCallback(this));
        observable = Lazies.of(new StreamInitializer(this));
    }

    @Override
    public final LensStream getObservable() {
        return (LensStream) observable.getValue();
    }
}
