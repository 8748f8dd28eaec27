package com.belrorix.camerakit.internal;

/** Instance factory under its short name: a(x) provides x (never null), b(x) also null. */
public final class az2 extends ConstantFactory {
    public az2(Object instance) {
        super(instance);
    }

    public static az2 a(Object instance) {
        return new az2(ArgChecks.checkNotNull(instance, "instance cannot be null"));
    }

    public static az2 b(Object instance) {
        return new az2(instance);
    }
}
