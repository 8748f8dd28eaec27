/*
 * On each subscription, creates a new Accumulator, adds it to the applicator's listener list and
 * emits it to the subscriber. Before adding it, the code sets on the emitter a disposable built
 * from an AccumulatorRemoval for that same accumulator and applicator.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeOnSource implements SourceOnSubscribe {
    public final DefaultFilterApplicator subscriptions;

    public SubscribeOnSource(DefaultFilterApplicator registry) {
        this.subscriptions = registry;
    }

    public final void subscribe(Emitter emitter) {
        Accumulator accumulator = new Accumulator();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!DisposableRefs.isDisposed((DisposableHandle) atomicEmitter.get())) {
            // The disposable is set before the add, so the accumulator is never in the list
            // without a removal attached to the subscription.
            DisposableRefs.set(atomicEmitter, DisposableHandle.fromAction(new AccumulatorRemoval(this.subscriptions, accumulator)));
            this.subscriptions.listeners.add(accumulator);
        }
        // Checked again because the subscriber may dispose between registration and emission, in
        // which case nothing is emitted.
        if (!DisposableRefs.isDisposed((DisposableHandle) atomicEmitter.get())) {
            atomicEmitter.emit(accumulator);
        }
    }
}
