/*
 * Protobuf-lite style share event message holding a nested CommonEvent base plus string fields for
 * name, lensId, shareId and shareTarget. Static setters write the private fields directly on a
 * given instance. newBuilder derives a ShareEventBuilder from the shared default instance.
 * a(MethodToInvoke) serves the runtime's requests for instances, builders, schema info and a
 * parser that is created only once. Loading the class registers the default instance with
 * LiteMessage before any of this runs.
 */
package com.belrorix.camerakit.internal;

public final class ShareEventMessage extends LiteMessage {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final ShareEventMessage DEFAULT_INSTANCE = new ShareEventMessage();

    private CommonEvent cameraKitEventBase_;
    private String name_ = "";
    private String lensId_ = "";

    static {
        LiteMessage.a(ShareEventMessage.class, DEFAULT_INSTANCE);
    }

    public final CommonEvent getCameraKitEventBase() {
        // The base may be null, for example on a fresh instance or after a null was set. In that
        // case callers receive CommonEvent.defaultInstance() instead.
        CommonEvent event = this.cameraKitEventBase_;
        return event == null ? CommonEvent.defaultInstance() : event;
    }

    public static void setCameraKitEventBase(ShareEventMessage message, CommonEvent event) {
        // getClass forces a NullPointerException only for a null message. The event is stored as
        // given, and a stored null makes the getter return the default event.
        message.getClass();
        message.cameraKitEventBase_ = event;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public static void setLensId(ShareEventMessage message, String str) {
        // Only the message is null-checked here; the lens id string is stored exactly as passed.
        message.getClass();
        message.lensId_ = str;
    }

    public static ShareEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareEventMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareEventBuilder newBuilder() {
        // The builder comes from the default instance's e() call and is cast to ShareEventBuilder.
        return (ShareEventBuilder) DEFAULT_INSTANCE.e();
    }

    public final String getName() {
        return this.name_;
    }

    public static void setName(ShareEventMessage message, String str) {
        message.getClass();
        // Both the message and the name go through getClass, so a null for either throws before
        // the write.
        str.getClass();
        message.name_ = str;
    }

    @Override
    public final Object a(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareEventMessage();
            case NEW_BUILDER:
                return new ShareEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names list the three numbered fields in order 1 to 3, followed by shareId_
                // and then shareTarget_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "name_", "lensId_", "shareId_", "shareTarget_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field. Only the first caller
                // builds the parser, and later calls return it without locking.
                if (parser == null) {
                    synchronized (ShareEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports itself initialized with byte 1, and the set request is a
                // no-op that returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * These fields are declared after the dispatch method but still start as empty strings when an
     * instance is constructed.
     */
    private String shareId_ = "";
    private String shareTarget_ = "";

    public static void setShareId(ShareEventMessage message, String value) {
        message.getClass();
        // Both the message and the value are null-checked through getClass before the field is
        // written.
        value.getClass();
        message.shareId_ = value;
    }

    public static void setShareTarget(ShareEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.shareTarget_ = value;
    }
}
