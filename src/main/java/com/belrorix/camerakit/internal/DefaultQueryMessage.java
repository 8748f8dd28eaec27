package com.belrorix.camerakit.internal;

/** The message ProtoDefaultQuery builds; its users set none of its fields yet, so it has none. */
public final class DefaultQueryMessage extends GeneratedMessageLite {
    private static final DefaultQueryMessage DEFAULT_INSTANCE = new DefaultQueryMessage();

    static {
        registerDefaultInstance(DefaultQueryMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultQueryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultQueryMessage();
            case NEW_BUILDER:
                return new ProtoDefaultQuery();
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
