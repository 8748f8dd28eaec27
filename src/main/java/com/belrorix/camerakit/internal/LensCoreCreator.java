/*
 * Factory whose a() builds a new DefaultLensCore on every call. Each core gets its own ResetValve
 * and a 0×0 ImageSize, each held in a fresh CapturedVariable box, so no two cores share that
 * mutable state. The four constructor fields are shared by all cores this creator builds, and
 * every creation is logged.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreCreator extends g43 implements Func0 {

    public final LensCache cameraContext;

    public final LensSizeProvider settings;

    public final UncheckedConsumer lensBundle;

    public final SizeMapper scheduler;

    public LensCoreCreator(LensCache cameraContext, LensSizeProvider settings, UncheckedConsumer lensBundle, SizeMapper scheduler) {
        super(0);
        this.cameraContext = cameraContext;
        this.settings = settings;
        this.lensBundle = lensBundle;
        this.scheduler = scheduler;
    }

    @Override
    public final Object a() {
        CapturedVariable resetValve = new CapturedVariable();
        resetValve.a = new ResetValve();
        CapturedVariable dimensions = new CapturedVariable();
        // Dimensions start at 0×0 and are held in a box that the core can replace later.
        dimensions.a = new ImageSize(0, 0);
        LensCache lensCache = this.cameraContext;
        LensSizeProvider lensSizeProvider = this.settings;
        UncheckedConsumer dropTarget2 = this.lensBundle;
        SizeMapper orderingExecutor = this.scheduler;
        DefaultLensCore lensCore = new DefaultLensCore(lensCache, lensSizeProvider, resetValve, dimensions, dropTarget2, orderingExecutor);
        Logging.logger.log("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
