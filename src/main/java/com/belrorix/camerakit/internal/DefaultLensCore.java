package com.belrorix.camerakit.internal;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

/**
 * A size stream of the lens core: the processing size (made with the size provider, the captured
 * reset state and last size, the receiver of input image sizes and the size mapper) or the size
 * of the core's outputs (made with the output types).
 */
public final class DefaultLensCore implements SizeStream {
    public final LensCache lensCache;
    public final LensSizeProvider sizeSource;
    public final CapturedVariable resetValve;
    public final CapturedVariable dimensions;
    public final UncheckedConsumer inputImageSizeReceiver;
    public final SizeMapper sizeMapper;
    public final LSCoreManagerOutputType[] outputTypes;

    public DefaultLensCore(LensCache lensCache, LensSizeProvider sizeSource, CapturedVariable resetValve, CapturedVariable dimensions, UncheckedConsumer inputImageSizeReceiver, SizeMapper sizeMapper) {
        this.lensCache = lensCache;
        this.sizeSource = sizeSource;
        this.resetValve = resetValve;
        this.dimensions = dimensions;
        this.inputImageSizeReceiver = inputImageSizeReceiver;
        this.sizeMapper = sizeMapper;
        this.outputTypes = null;
    }

    public DefaultLensCore(LensCache lensCache, LSCoreManagerOutputType[] outputTypes) {
        this.lensCache = lensCache;
        this.sizeSource = null;
        this.resetValve = null;
        this.dimensions = null;
        this.inputImageSizeReceiver = null;
        this.sizeMapper = null;
        this.outputTypes = outputTypes;
    }
}
