/*
 * A protocol buffer lite message describing a scan event. It holds a base event, a download flag,
 * a download time, a size and an asset id, plus a capture id, a capture time, a pixel area and a
 * face flag. The a method is the single dispatch point: it makes new instances and builders,
 * reports the field layout, and serves the shared default instance and its parser. Fields are
 * written through static setters that take the message as their first argument.
 */
package com.belrorix.camerakit.internal;

public final class ScanEventMessage extends GeneratedMessageLite {
    public static final int ASSET_ID_FIELD_NUMBER = 6;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private static final ScanEventMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private boolean automaticDownload_;
    private CommonEvent cameraKitEventBase_;
    private double downloadTimeSec_;
    private long sizeByte_;
    /**
     * Strings start empty rather than null, in keeping with the setters that refuse null strings.
     */
    private String assetId_ = "";

    @Override
    public final Object a(MethodToInvoke methodToInvoke) {
        Object objE;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                objE = new ScanEventMessage();
                break;
            case NEW_BUILDER:
                objE = new ScanEventMessageBuilder();
                break;
            case BUILD_MESSAGE_INFO:
                // Lists the nine field names in the order the schema info refers to them. Adding,
                // renaming or reordering a field means updating this array to match.
                objE = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "automaticDownload_", "downloadTimeSec_", "sizeByte_", "assetId_", "captureId_", "captureSec_", "pixelArea_", "hasFaces_"});
                break;
            case GET_DEFAULT_INSTANCE:
                objE = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                // This is double-checked lazy creation. PARSER is volatile, so at most one parser
                // is built under the class lock and every thread sees it fully constructed.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScanEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself initialized, as byte 1, so there is nothing to
                // memoize and the setter case just returns null.
                objE = (byte) 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return objE;
    }

    static {
        // The default instance is created and registered when the class loads, before any builder
        // or parser can ask for it.
        ScanEventMessage scanEventMessage = new ScanEventMessage();
        DEFAULT_INSTANCE = scanEventMessage;
        GeneratedMessageLite.registerDefaultInstance(ScanEventMessage.class, scanEventMessage);
    }

    public final CommonEvent getCameraKitEventBase() {
        CommonEvent commonEvent = this.cameraKitEventBase_;
        // An unset base event reads as CommonEvent's default instance, so callers never receive
        // null.
        return commonEvent == null ? CommonEvent.defaultInstance() : commonEvent;
    }

    public final String getAssetId() {
        return this.assetId_;
    }

    public final double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public final long getSizeByte() {
        return this.sizeByte_;
    }

    public final boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    /**
     * This returns the same shared instance as getDefaultInstanceForType.
     */
    public static ScanEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A builder starts from the default instance, so any field it never sets reads as its default.
     */
    public static ScanEventMessageBuilder newBuilder() {
        return (ScanEventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void targetMediaAssetId(ScanEventMessage scanEventMessage, String str) {
        scanEventMessage.getClass();
        // Calling getClass on a null string throws NullPointerException, so assetId_ can never
        // become null. The message argument is checked the same way.
        str.getClass();
        scanEventMessage.assetId_ = str;
    }

    public static void feedSourceDownloadTimeSec(ScanEventMessage scanEventMessage, double d) {
        scanEventMessage.downloadTimeSec_ = d;
    }

    public static void actualMediaSizeByte(ScanEventMessage scanEventMessage, long j) {
        scanEventMessage.sizeByte_ = j;
    }

    public static ScanEventMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void setCameraKitEventBase(ScanEventMessage scanEventMessage, CommonEvent commonEvent) {
        scanEventMessage.getClass();
        // The event value itself is not null-checked. Storing null makes the getter fall back to
        // the default instance.
        scanEventMessage.cameraKitEventBase_ = commonEvent;
    }

    public static void imageSourceAutomaticDownload(ScanEventMessage scanEventMessage, boolean z) {
        scanEventMessage.automaticDownload_ = z;
    }

    private String captureId_ = "";
    private double captureSec_;
    private long pixelArea_;
    private boolean hasFaces_;

    /**
     * This writes the same field as setCameraKitEventBase.
     */
    public static void setCommonEvent(ScanEventMessage message, CommonEvent value) {
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setCaptureId(ScanEventMessage message, String value) {
        message.getClass();
        // A null capture id throws here, so captureId_ keeps a non-null value.
        value.getClass();
        message.captureId_ = value;
    }

    public static void setCaptureSec(ScanEventMessage message, double value) {
        message.getClass();
        message.captureSec_ = value;
    }

    public static void setPixelArea(ScanEventMessage message, long value) {
        message.getClass();
        message.pixelArea_ = value;
    }

    public static void setHasFaces(ScanEventMessage message, boolean value) {
        message.getClass();
        message.hasFaces_ = value;
    }
}
