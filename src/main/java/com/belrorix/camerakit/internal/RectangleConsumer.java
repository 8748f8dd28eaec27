/*
 * Forwards each rectangle to whatever observer the owning relay currently holds in observerRef.
 * The rectangle is dropped when none is set, and VoidResult.INSTANCE is returned either way.
 */
package com.belrorix.camerakit.internal;

public final class RectangleConsumer extends ArityLambda implements UnaryFunction {
    public final RectangleRelay owner;

    public RectangleConsumer(RectangleRelay relay) {
        super(1);
        this.owner = relay;
    }

    @Override
    public final Object invoke(Object obj) {
        Rectangle rectangle = (Rectangle) obj;
        ArgChecks.checkParameter(rectangle, "rectangle");
        // The reference is read once per call, so a change of observer takes effect from the next
        // rectangle on.
        StreamObserver observer = (StreamObserver) this.owner.observerRef.get();
        if (observer != null) {
            observer.onNext(rectangle);
        }
        return VoidResult.INSTANCE;
    }
}
