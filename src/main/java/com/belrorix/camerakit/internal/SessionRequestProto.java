package com.belrorix.camerakit.internal;

/** The message DefaultSessionRequest builds; its users set none of its fields yet, so it has none. */
public final class SessionRequestProto extends GeneratedMessageLite {
    private static final SessionRequestProto DEFAULT_INSTANCE = new SessionRequestProto();

    static {
        registerDefaultInstance(SessionRequestProto.class, DEFAULT_INSTANCE);
    }

    public static SessionRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionRequestProto();
            case NEW_BUILDER:
                return new DefaultSessionRequest();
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
