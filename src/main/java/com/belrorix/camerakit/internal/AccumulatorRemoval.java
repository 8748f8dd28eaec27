package com.belrorix.camerakit.internal;

/** Removes an accumulator from DefaultFilterApplicator's listeners (on dispose). */
public final class AccumulatorRemoval implements Runnable {
    public final DefaultFilterApplicator registry;
    public final Accumulator accumulator;

    public AccumulatorRemoval(DefaultFilterApplicator registry, Accumulator accumulator) {
        this.registry = registry;
        this.accumulator = accumulator;
    }

    @Override
    public final void run() {
        registry.listeners.remove(accumulator);
    }
}
