package com.belrorix.camerakit.internal;

/** The message DefaultMessageRegistry builds; its users set none of its fields yet, so it has none. */
public final class RegistryMessage extends GeneratedMessageLite {
    private static final RegistryMessage DEFAULT_INSTANCE = new RegistryMessage();

    static {
        registerDefaultInstance(RegistryMessage.class, DEFAULT_INSTANCE);
    }

    public static RegistryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegistryMessage();
            case NEW_BUILDER:
                return new DefaultMessageRegistry();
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
