package com.belrorix.camerakit.internal;

/** The lens adjustments: the provider of their mapper and of their transformer. */
public class LensAdjustmentsComponent {
    public final kn4 adjustmentsProvider;
    public final kn4 adjustmentsTransformer;

    public LensAdjustmentsComponent(kn4 adjustmentsProvider, kn4 adjustmentsTransformer) {
        this.adjustmentsProvider = adjustmentsProvider;
        this.adjustmentsTransformer = adjustmentsTransformer;
    }
}
