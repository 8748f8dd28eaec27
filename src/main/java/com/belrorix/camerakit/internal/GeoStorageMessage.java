package com.belrorix.camerakit.internal;

/** The message GeoStorageService builds; its users set none of its fields yet, so it has none. */
public final class GeoStorageMessage extends GeneratedMessageLite {
    private static final GeoStorageMessage DEFAULT_INSTANCE = new GeoStorageMessage();

    static {
        registerDefaultInstance(GeoStorageMessage.class, DEFAULT_INSTANCE);
    }

    public static GeoStorageMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoStorageMessage();
            case NEW_BUILDER:
                return new GeoStorageService();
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
