package com.belrorix.camerakit.internal;

/** The message DefaultSchemaWrapper builds; its users set none of its fields yet, so it has none. */
public final class SchemaMessage extends LiteMessage {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();

    static {
        registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessage n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaMessage();
            case NEW_BUILDER:
                return new DefaultSchemaWrapper();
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
