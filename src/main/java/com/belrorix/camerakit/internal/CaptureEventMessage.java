/*
 * Holds one capture event as a lite protobuf message. Static setters fill its fields, getters read
 * them, and the dispatcher a answers the runtime's requests for a new instance, a builder, schema
 * info, the shared default instance or a lazily built parser. The default instance is registered
 * when the class loads, so the runtime can find it.
 */
package com.belrorix.camerakit.internal;

public final class CaptureEventMessage extends GeneratedMessageLite {
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * One shared instance whose fields keep their defaults; both static accessors and
     * GET_DEFAULT_INSTANCE return it.
     */
    private static final CaptureEventMessage DEFAULT_INSTANCE = new CaptureEventMessage();
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private boolean automaticDownload_;
    private CommonEvent cameraKitEventBase_;
    private double downloadTimeSec_;
    private String lensId_ = "";
    private long sizeByte_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptureEventMessage.class, DEFAULT_INSTANCE);
    }

    public static void setCameraKitEventBase(CaptureEventMessage message, CommonEvent event) {
        // Only message is null-checked, because getClass throws NullPointerException on null; a
        // null event is stored as is.
        message.getClass();
        message.cameraKitEventBase_ = event;
    }

    public static CaptureEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CaptureEventMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    public final CommonEvent getCameraKitEventBase() {
        CommonEvent event = this.cameraKitEventBase_;
        // Callers never get null here: a missing event reads back as CommonEvent's default
        // instance.
        return event == null ? CommonEvent.defaultInstanceForType() : event;
    }

    public final double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final long getSizeByte() {
        return this.sizeByte_;
    }

    public static void setSizeByte(CaptureEventMessage message, long sizeByte) {
        message.sizeByte_ = sizeByte;
    }

    public static void setLensId(CaptureEventMessage message, String lensId) {
        message.getClass();
        // Both arguments are checked with getClass, so a null lens id throws NullPointerException
        // and the field keeps its old value.
        lensId.getClass();
        message.lensId_ = lensId;
    }

    public static void setAutomaticDownload(CaptureEventMessage message, boolean automaticDownload) {
        message.automaticDownload_ = automaticDownload;
    }

    public static void setDownloadTimeSec(CaptureEventMessage message, double downloadTimeSec) {
        message.downloadTimeSec_ = downloadTimeSec;
    }

    public static DefaultLensConfig newBuilder() {
        // Builds through the default instance and casts the result to DefaultLensConfig, the same
        // type that NEW_BUILDER returns.
        return (DefaultLensConfig) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Each MethodToInvoke case returns a fresh instance, a builder, schema info, the default
     * instance or the parser; any other request throws UnsupportedOperationException.
     */
    @Override
    public final Object a(MethodToInvoke method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CaptureEventMessage();
            }
            case NEW_BUILDER: {
                return new DefaultLensConfig();
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime is given fields by name, so these strings must match the declared
                // field names exactly, in schema order.
                Object[] fields = new Object[]{"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_", "captureId_", "captureSec_", "pixelArea_", "hasFaces_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first calls build only one parser.
                Parser parser = PARSER;
                if(parser == null) {
                    synchronized(CaptureEventMessage.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, meaning initialized; SET_MEMOIZED_IS_INITIALIZED stores
                // nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Written only by the static setters below; these are the last four names in the schema list.
     */
    private String captureId_ = "";
    private double captureSec_;
    private long pixelArea_;
    private boolean hasFaces_;

    public static void setCommonEvent(CaptureEventMessage message, CommonEvent value) {
        message.getClass();
        // Writes the same field as setCameraKitEventBase, with the same null handling.
        message.cameraKitEventBase_ = value;
    }

    public static void setCaptureId(CaptureEventMessage message, String value) {
        message.getClass();
        // A null capture id is rejected with NullPointerException before the field changes.
        value.getClass();
        message.captureId_ = value;
    }

    public static void setCaptureSec(CaptureEventMessage message, double value) {
        message.getClass();
        message.captureSec_ = value;
    }

    public static void setPixelArea(CaptureEventMessage message, long value) {
        message.getClass();
        message.pixelArea_ = value;
    }

    public static void setHasFaces(CaptureEventMessage message, boolean value) {
        message.getClass();
        message.hasFaces_ = value;
    }
}
