/*
 * Shared predicate that accepts only TurnedOnEvent and ActivatedEvent instances, including their
 * subclasses. Any other lifecycle event is rejected, and input that is not a LifecycleEvent fails
 * the cast.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleEventPredicate implements ItemPredicate {
    public static final LifecycleEventPredicate INSTANCE = new LifecycleEventPredicate();

    @Override
    public final boolean test(Object obj) {
        LifecycleEvent lifecycle = (LifecycleEvent) obj;
        ArgChecks.checkParameter(lifecycle, "lifecycle");
        return (lifecycle instanceof TurnedOnEvent) || (lifecycle instanceof ActivatedEvent);
    }
}
