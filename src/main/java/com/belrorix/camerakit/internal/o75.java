package com.belrorix.camerakit.internal;

/** The message DefaultSchedulerAdapter builds; its users set none of its fields yet, so it has none. */
public final class o75 extends GeneratedMessageLite {
    private static final o75 DEFAULT_INSTANCE = new o75();

    static {
        registerDefaultInstance(o75.class, DEFAULT_INSTANCE);
    }

    public static o75 n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new o75();
            case NEW_BUILDER:
                return new DefaultSchedulerAdapter();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
