/*
 * Callback tied to one controller and one adjustment. When it is given Boolean true, it removes
 * that adjustment from the controller's adjustments collection; when it is given false, it leaves
 * the collection alone.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

public final class AdjustmentRemovalConsumer implements UncheckedConsumer {

    public final AdjustmentsController owner;
    public final AdjustmentsComponent.Adjustment adjustment;

    public AdjustmentRemovalConsumer(AdjustmentsController owner, AdjustmentsComponent.Adjustment adjustment) {
        this.owner = owner;
        this.adjustment = adjustment;
    }

    @Override
    public final void accept(Object obj) {
        // The input must be a Boolean. A null input fails on unboxing, and any other type fails
        // the cast.
        if (((Boolean) obj).booleanValue()) {
            owner.adjustments.remove(adjustment);
        }
    }
}
