/*
 * Lite message with two fields: a ConnectedLensesEventBase (field 1) and an int status (field 2).
 * A single default instance is built in the static initializer and handed to the inherited static
 * a(...). All runtime behavior goes through a(MethodToInvoke), which answers each request from
 * that default instance or from fresh objects.
 */
package com.belrorix.camerakit.internal;

public final class ConnectedLensesEvent extends LiteMessage {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static final ConnectedLensesEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
    private int status_;

    static {
        ConnectedLensesEvent connectedLensesEvent = new ConnectedLensesEvent();
        DEFAULT_INSTANCE = connectedLensesEvent;
        a(ConnectedLensesEvent.class, connectedLensesEvent);
    }

    public static ConnectedLensesEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectedLensesEvent();
            case NEW_BUILDER:
                return new ConnectedLensesEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, base first and status second;
                // the name strings must match the private field names exactly.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitConnectedLensesEventBase_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: PARSER is volatile, so at most one
                // DefaultInstanceParser is stored even if threads race, and later calls skip the
                // lock.
                MessageParser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (ConnectedLensesEvent.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since the message has no fields that must be set.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
