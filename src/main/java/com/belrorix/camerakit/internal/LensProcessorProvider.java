/*
 * Builds the observable stream of image processors for lenses. A directly provided ImageProcessor
 * is emitted as a single value; otherwise the lens core provider's observable is mapped through
 * LensCoreImageProcessorMapper. Either stream then passes through the lens core transformer and
 * then the adjustments transformer. Each get call assembles a new chain.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public final class LensProcessorProvider implements Provider {

    public final DependencyProvider lensCoreWithImageProcessor;
    public final DependencyProvider lensCoreObservableTransformer;
    public final DependencyProvider lensAdjustmentsComponent;
    public final DependencyProvider imageProcessorProvider;

    public LensProcessorProvider(
            DependencyProvider lensCoreWithImageProcessor,
            DependencyProvider lensCoreObservableTransformer,
            DependencyProvider lensAdjustmentsComponent,
            DependencyProvider imageProcessorProvider) {
        this.lensCoreWithImageProcessor = lensCoreWithImageProcessor;
        this.lensCoreObservableTransformer = lensCoreObservableTransformer;
        this.lensAdjustmentsComponent = lensAdjustmentsComponent;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    @Override
    public final Object get() {
        DependencyProvider baseImageProcessorProvider = lensCoreWithImageProcessor;
        // These three providers are resolved on every call. The lens core provider itself is asked
        // for its observable only when no image processor is given.
        ObservableTransformer transformer = (ObservableTransformer) lensCoreObservableTransformer.get();
        LensAdjustmentsComponent adjustments = (LensAdjustmentsComponent) lensAdjustmentsComponent.get();
        ImageProcessor imageProcessor = (ImageProcessor) imageProcessorProvider.get();
        // The image processor is left unchecked because null is the signal to fall back to lens
        // core.
        ArgChecks.checkParameterNotNull(baseImageProcessorProvider, "lensCoreWithImageProcessor");
        ArgChecks.checkParameterNotNull(transformer, "lensCoreObservableTransformer");
        ArgChecks.checkParameterNotNull(adjustments, "lensAdjustmentsComponent");
        // A directly provided image processor takes precedence over the one from lens core.
        return (imageProcessor != null
                ? Observable.just(imageProcessor)
                : ((Observable) baseImageProcessorProvider.get()).map(LensCoreImageProcessorMapper.INSTANCE))
                .compose(transformer)
                .transformWith((AdjustmentsTransformer) adjustments.adjustmentsTransformer.get());
    }
}
