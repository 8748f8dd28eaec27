package com.belrorix.camerakit.internal;

/** The message SessionDescriptorBuilder builds; its users set none of its fields yet, so it has none. */
public final class SessionDescriptor extends GeneratedMessageLite {
    private static final SessionDescriptor DEFAULT_INSTANCE = new SessionDescriptor();

    static {
        registerDefaultInstance(SessionDescriptor.class, DEFAULT_INSTANCE);
    }

    public static SessionDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionDescriptor();
            case NEW_BUILDER:
                return new SessionDescriptorBuilder();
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
