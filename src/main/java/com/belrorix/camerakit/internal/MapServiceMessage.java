package com.belrorix.camerakit.internal;

/** The message MapService builds; its users set none of its fields yet, so it has none. */
public final class MapServiceMessage extends GeneratedMessageLite {
    private static final MapServiceMessage DEFAULT_INSTANCE = new MapServiceMessage();

    static {
        registerDefaultInstance(MapServiceMessage.class, DEFAULT_INSTANCE);
    }

    public static MapServiceMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapServiceMessage();
            case NEW_BUILDER:
                return new MapService();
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
