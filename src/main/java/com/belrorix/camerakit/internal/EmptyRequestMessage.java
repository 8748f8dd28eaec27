package com.belrorix.camerakit.internal;

/** The message EmptyRequest builds; its users set none of its fields yet, so it has none. */
public final class EmptyRequestMessage extends GeneratedMessageLite {
    private static final EmptyRequestMessage DEFAULT_INSTANCE = new EmptyRequestMessage();

    static {
        registerDefaultInstance(EmptyRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequestMessage();
            case NEW_BUILDER:
                return new EmptyRequest();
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
