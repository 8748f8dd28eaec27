/*
 * Lite protobuf message holding a network type, metered and roaming flags wrapped in BoolWrapper,
 * and a carrier string, with field numbers 1 to 4. All runtime behavior goes through
 * dynamicMethod, which the protobuf runtime calls with a MethodToInvoke. It reports the message as
 * always initialized and hands out the shared default instance, a lazily created parser, new
 * builders and mutable instances, and schema info built from the field-name array.
 */
package com.belrorix.camerakit.internal;

public final class NetworkInfoMessage extends GeneratedMessageLite {
    public static final int CARRIER_FIELD_NUMBER = 4;

    public static final int IS_METERED_FIELD_NUMBER = 2;

    public static final int IS_ROAMING_FIELD_NUMBER = 3;

    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;

    private static final NetworkInfoMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String carrier_ = "";
    private BoolWrapper isMetered_;
    private BoolWrapper isRoaming_;
    private int networkType_;

    static {
        NetworkInfoMessage instance = new NetworkInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NetworkInfoMessage.class, instance);
    }

    public static NetworkInfoMessage getDefaultInstance() {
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
                // Double-checked locking: the volatile PARSER is read without the lock, then again
                // under the class lock, so only one DefaultInstanceParser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfoMessage.class) {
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
                // These strings name the Java fields declared above, which the lite runtime
                // resolves reflectively; they are listed in field-number order, so renaming a
                // field requires changing its string.
                Object[] objs = new Object[]{"networkType_", "isMetered_", "isRoaming_", "carrier_"};
                NetworkInfoMessage nId = DEFAULT_INSTANCE;
                String str = "";
                return new MessageSchemaInfo(nId, str, objs);
            }
            case NEW_BUILDER: {
                return new NetworkInfoMessageBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkInfoMessage();
            }
        }
        // Any MethodToInvoke value not handled above throws.
        throw new UnsupportedOperationException();
    }
}
