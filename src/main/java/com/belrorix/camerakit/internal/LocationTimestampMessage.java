/*
 * Protobuf-lite style message holding two string fields, locationId as field 1 and localTimestamp
 * as field 2. Loading the class registers one shared default instance with LiteMessage. parseFrom
 * and the a(MethodToInvoke) dispatch both work from that instance. The dispatch method answers the
 * runtime's requests for new instances, builders, schema info and a parser that is created only
 * once.
 */
package com.belrorix.camerakit.internal;

public final class LocationTimestampMessage extends LiteMessage {
    public static final int LOCALTIMESTAMP_FIELD_NUMBER = 2;
    public static final int LOCATIONID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final LocationTimestampMessage DEFAULT_INSTANCE = new LocationTimestampMessage();

    /**
     * Both fields start as empty strings, so a field that was never set reads as empty, not null.
     */
    private String locationId_ = "";
    private String localTimestamp_ = "";

    static {
        LiteMessage.a(LocationTimestampMessage.class, DEFAULT_INSTANCE);
    }

    public static LocationTimestampMessage parseFrom(byte[] bArr) {
        return (LocationTimestampMessage) LiteMessage.a(DEFAULT_INSTANCE, bArr);
    }

    public static LocationTimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationTimestampMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationTimestampMessage();
            case NEW_BUILDER:
                return new LocationTimestampBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, locationId_ first and then
                // localTimestamp_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"locationId_", "localTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the class with the volatile PARSER field. The first
                // caller creates the parser, and later callers reuse it without taking the lock.
                if (parser == null) {
                    synchronized (LocationTimestampMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized with byte 1; the set request stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
