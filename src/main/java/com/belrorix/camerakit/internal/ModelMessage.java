package com.belrorix.camerakit.internal;

/** The message DefaultModelWrapper builds; its users set none of its fields yet, so it has none. */
public final class ModelMessage extends GeneratedMessageLite {
    private static final ModelMessage DEFAULT_INSTANCE = new ModelMessage();

    static {
        registerDefaultInstance(ModelMessage.class, DEFAULT_INSTANCE);
    }

    public static ModelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModelMessage();
            case NEW_BUILDER:
                return new DefaultModelWrapper();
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
