/*
 * Lite message with a single GeoKey field (field 1). A shared default instance is built once in
 * the static initializer and passed to the inherited static a(...). The instance also serves as
 * the prototype for parseFrom and for every request that a(MethodToInvoke) answers.
 */
package com.belrorix.camerakit.internal;

public final class GeoKeyMessage extends LiteMessage {
    private static final GeoKeyMessage DEFAULT_INSTANCE;
    public static final int GEO_KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private GeoKey geoKey_;

    static {
        GeoKeyMessage defaultInstance = new GeoKeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        a(GeoKeyMessage.class, defaultInstance);
    }

    /**
     * Returns the shared default instance itself, the same object that defaultInstance() returns.
     */
    public static GeoKeyMessage defaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static GeoKeyMessage parseFrom(byte[] bytes) {
        // Parses the bytes against the default instance; the result is cast, so the call relies on
        // a returning a GeoKeyMessage.
        return (GeoKeyMessage) a(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoKeyMessage();
            case NEW_BUILDER:
                return new GeoKeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The single name string must match the private field geoKey_ exactly.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"geoKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy double-checked creation on the volatile PARSER; racing threads end up
                // sharing one parser.
                MessageParser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (GeoKeyMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, because no field is required.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GeoKeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
