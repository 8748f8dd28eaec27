package com.belrorix.camerakit.internal;

/** Instance factory: a(x) provides x (never null), b(x) also null. */
public final class ConstantInstanceFactory extends ConstantFactory {
    public ConstantInstanceFactory(Object instance) {
        super(instance);
    }

    public static ConstantInstanceFactory a(Object instance) {
        return new ConstantInstanceFactory(ArgChecks.checkNotNull(instance, "instance cannot be null"));
    }

    public static ConstantInstanceFactory b(Object instance) {
        return new ConstantInstanceFactory(instance);
    }
}
