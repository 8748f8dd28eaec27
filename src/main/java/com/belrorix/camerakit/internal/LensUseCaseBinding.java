package com.belrorix.camerakit.internal;

/** A use case bound to the lens core, on or off. */
public final class LensUseCaseBinding {
    public final UseCase useCase;
    public final LensStream lensCore;
    public final boolean enabled;

    public LensUseCaseBinding(UseCase useCase, LensStream lensCore, boolean enabled) {
        this.useCase = useCase;
        this.lensCore = lensCore;
        this.enabled = enabled;
    }
}
