/*
 * Builds a model on demand by asking the factory again on every build call.
 */
package com.belrorix.camerakit.internal;

public final class ModelBuilder implements LazyBuilder {
    public final ValueProvider factory;

    public ModelBuilder(ValueProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object build() {
        // A result that is not a BuiltModel throws ClassCastException.
        return (BuiltModel)this.factory.get();
    }
}
