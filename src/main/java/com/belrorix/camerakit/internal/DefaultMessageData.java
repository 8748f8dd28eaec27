package com.belrorix.camerakit.internal;

/** The message DefaultMessage builds; its users set none of its fields yet, so it has none. */
public final class DefaultMessageData extends GeneratedMessageLite {
    private static final DefaultMessageData DEFAULT_INSTANCE = new DefaultMessageData();

    static {
        registerDefaultInstance(DefaultMessageData.class, DEFAULT_INSTANCE);
    }

    public static DefaultMessageData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultMessageData();
            case NEW_BUILDER:
                return new DefaultMessage();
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
