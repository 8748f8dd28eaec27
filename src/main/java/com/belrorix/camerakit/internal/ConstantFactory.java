package com.belrorix.camerakit.internal;

/** Provides the one instance it was made with. */
public class ConstantFactory implements InstanceProvider {
    public final Object instance;

    public ConstantFactory(Object instance) {
        this.instance = instance;
    }

    public static ConstantFactory create(Object instance) {
        return new ConstantFactory(ArgChecks.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public final Object get() {
        return instance;
    }
}
