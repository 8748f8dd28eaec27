/*
 * Turns an optional adjustment controller into one result for the consumer. When a controller is
 * present, the consumer gets an Applied result that pairs the fixed adjustment with that
 * controller. When it is absent, the consumer gets an Unavailable result for the adjustment.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.common.Consumer;

public final class AdjustmentApplier implements UncheckedConsumer {

    public final Consumer consumer;

    public final AdjustmentsComponent.Adjustment adjustment;

    public AdjustmentApplier(
      AdjustmentsComponent.Adjustment adjustment,
      Consumer consumer) {
        this.consumer = consumer;
        this.adjustment = adjustment;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not an OptionalValue fails this cast with ClassCastException; a null
        // value passes the cast and goes to the null check.
        OptionalValue optionalController = (OptionalValue) value;
        ArgChecks.checkNotNull(optionalController, "optionalController");
        AdjustmentsComponent.Adjustment.Controller controller = (AdjustmentsComponent.Adjustment.Controller) optionalController.orNull();
        Unit result = null;
        if (controller != null) {
            this.consumer.accept(new AdjustmentsComponent.Processor.Result.Applied<>(this.adjustment, controller));
            result = Unit.INSTANCE;
        }

        // result is still null only when no controller was present, so each call passes exactly
        // one result to the consumer.
        if (result == null) {
            this.consumer.accept(new AdjustmentsComponent.Processor.Result.Unavailable<>(this.adjustment));
        }

    }
}
