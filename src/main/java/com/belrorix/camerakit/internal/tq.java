package com.belrorix.camerakit.internal;

/** The message sq builds; its users set none of its fields yet, so it has none. */
public final class tq extends LiteMessage {
    private static final tq DEFAULT_INSTANCE = new tq();

    static {
        registerDefaultInstance(tq.class, DEFAULT_INSTANCE);
    }

    public static tq n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new tq();
            case NEW_BUILDER:
                return new sq();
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
