package com.belrorix.camerakit.internal;

/** The message LensConfigHolder builds; its users set none of its fields yet, so it has none. */
public final class LensConfigDefaults extends GeneratedMessageLite {
    private static final LensConfigDefaults DEFAULT_INSTANCE = new LensConfigDefaults();

    static {
        registerDefaultInstance(LensConfigDefaults.class, DEFAULT_INSTANCE);
    }

    public static LensConfigDefaults defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensConfigDefaults();
            case NEW_BUILDER:
                return new LensConfigHolder();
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
