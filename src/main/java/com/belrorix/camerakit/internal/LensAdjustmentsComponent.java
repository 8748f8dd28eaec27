package com.belrorix.camerakit.internal;

/** The lens adjustments: the provider of their mapper and of their transformer. */
public class LensAdjustmentsComponent {
    public final GraphProvider adjustmentsProvider;
    public final GraphProvider adjustmentsTransformer;

    public LensAdjustmentsComponent(GraphProvider adjustmentsProvider, GraphProvider adjustmentsTransformer) {
        this.adjustmentsProvider = adjustmentsProvider;
        this.adjustmentsTransformer = adjustmentsTransformer;
    }
}
