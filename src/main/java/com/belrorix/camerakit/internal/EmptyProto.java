package com.belrorix.camerakit.internal;

public final class EmptyProto extends GeneratedMessageLite {
    private static final EmptyProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EmptyProto instance = new EmptyProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyProto.class, instance);
    }

    public static EmptyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProto empty() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceParser dip = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = dip;
                            parser = dip;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                EmptyProto emptyProto = DEFAULT_INSTANCE;
                String str = "\u0000\u0000";
                return new MessageSchemaInfo(emptyProto, str, null);
            }
            case NEW_BUILDER: {
                return new EmptyProtoBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new EmptyProto();
            }
        }
        throw new UnsupportedOperationException();
    }
}
