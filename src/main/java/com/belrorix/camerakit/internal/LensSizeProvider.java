/*
 * Supplies three size streams for a lens runtime, each built on first request from the same
 * LensCache and then kept. The full constructor checks its arguments and wires a creator into each
 * of three LazyValue holders, all in publication mode; nothing is computed until a getter calls
 * getValue. The processing-size creator also receives this provider, the size mapper and a
 * receiver for input image sizes.
 */
package com.belrorix.camerakit.internal;

public final class LensSizeProvider implements SizeSource {

    public int width;
    public int height;
    public final LazyValue processingSizeHolder;
    public final LazyValue inputSizeHolder;
    public final LazyValue outputSizeHolder;

    /**
     * Default receiver for input image sizes: it rejects null and otherwise does nothing.
     */
    public static final void checkImageSize(ImageSize it) {
        ArgChecks.checkNotNull(it, "it");
    }

    @Override
    public final SizeStream getInputSize() {
        return (SizeStream) outputSizeHolder.getValue();
    }

    @Override
    public final SizeStream getOutputSize() {
        return (SizeStream) inputSizeHolder.getValue();
    }

    public LensSizeProvider(LensCache lensCore) {

        // Delegates with the default mapper and the null-checking receiver.
        this(lensCore, DefaultSizeMapper.INSTANCE, imageSize -> checkImageSize((ImageSize) imageSize));

    }

    @Override
    public final SizeStream getProcessingSize() {
        return (SizeStream) processingSizeHolder.getValue();
    }

    public LensSizeProvider(
            LensCache lensCore,
            SizeMapper processingSizeMapper,
            UncheckedConsumer inputImageSizeReceiver
    ) {
        ArgChecks.checkNotNull(lensCore, "lensCore");
        ArgChecks.checkNotNull(processingSizeMapper, "processingSizeMapper");
        ArgChecks.checkNotNull(inputImageSizeReceiver, "inputImageSizeReceiver");
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        processingSizeHolder = LazyValues.of(mode, new LensCoreCreator(lensCore, this, inputImageSizeReceiver, processingSizeMapper));
        inputSizeHolder = LazyValues.of(mode, new LensCoreWithCounters(lensCore));
        outputSizeHolder = LazyValues.of(mode, new DefaultLensCoreProvider(lensCore));

    }
}
