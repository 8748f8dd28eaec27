/*
 * Holds one lens usage statistics record as a protobuf-lite message: a common event header, lens
 * and group ids, mean and deviation of frame processing time, view, recording and apply durations,
 * frame rate, first-use flags and four render and audio values. Callers write fields through
 * static setters that take the message, and read them through getters. The message runtime reaches
 * the fields by name through dynamicMethod. A default instance is registered when the class loads,
 * and the builder and the parser are both made from it.
 */
package com.belrorix.camerakit.internal;

public final class LensStats extends GeneratedMessageLite {
    /**
     * Field numbers are the wire tags, so changing one stops existing serialized data from
     * decoding into the right field.
     */
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private double applyDelaySec_;
    private double avgFps_;
    /**
     * Null until set; getCameraKitEventBase returns the CommonEvent default in its place, so
     * readers never see null.
     */
    private CommonEvent cameraKitEventBase_;
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 9;
    private boolean isLensFirstWithinDay_;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 10;
    private boolean isLensFirstWithinMonth_;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    private double lensFrameProcessingTimeMsAvg_;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    private double lensFrameProcessingTimeMsStd_;
    public static final int LENS_GROUP_ID_FIELD_NUMBER = 11;
    /**
     * String fields start empty, and every string setter rejects null through getClass(), so the
     * string getters never return null.
     */
    private String lensGroupId_ = "";
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private String lensId_ = "";
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    private double recordingTimeSec_;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    private double viewTimeSec_;

    static {
        // The default instance must exist and be registered before newBuilder or a parser request,
        // which both read it.
        LensStats lensStats = new LensStats();
        DEFAULT_INSTANCE = lensStats;
        GeneratedMessageLite.registerDefaultInstance(LensStats.class, lensStats);
    }

    public static SettingsHolder newBuilder() {
        // The builder comes from the default instance and is cast to SettingsHolder, the type that
        // NEW_BUILDER creates.
        return (SettingsHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(LensStats lensStats, CommonEvent cameraKitEventBase) {
        // Only the message is null-checked; a null event is stored and reads back as the default.
        lensStats.getClass();
        lensStats.cameraKitEventBase_ = cameraKitEventBase;
    }

    public final double getApplyDelaySec() {
        return this.applyDelaySec_;
    }

    public final double getAvgFps() {
        return this.avgFps_;
    }

    public static LensStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static LensStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final CommonEvent getCameraKitEventBase() {
        CommonEvent cameraKitEventBase_ = this.cameraKitEventBase_;
        return cameraKitEventBase_ == null ? CommonEvent.defaultInstance() : cameraKitEventBase_;
    }

    public final boolean isLensFirstWithinDay() {
        return this.isLensFirstWithinDay_;
    }

    public final boolean isLensFirstWithinMonth() {
        return this.isLensFirstWithinMonth_;
    }

    public final double getLensFrameProcessingTimeMsAvg() {
        return this.lensFrameProcessingTimeMsAvg_;
    }

    public final double getLensFrameProcessingTimeMsStd() {
        return this.lensFrameProcessingTimeMsStd_;
    }

    public final String getLensGroupId() {
        return this.lensGroupId_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    public final double getViewTimeSec() {
        return this.viewTimeSec_;
    }

    /**
     * Numeric and boolean setters store the value as given, with no range check, so negative or
     * NaN durations are kept.
     */
    public static void setRecordingTimeSec(LensStats lensStats, double d) {
        lensStats.recordingTimeSec_ = d;
    }

    public static void setApplyDelaySec(LensStats lensStats, double d) {
        lensStats.applyDelaySec_ = d;
    }

    public static void setAvgFps(LensStats lensStats, double d) {
        lensStats.avgFps_ = d;
    }

    public static void setLensFrameProcessingTimeMsAvg(LensStats lensStats, double d) {
        lensStats.lensFrameProcessingTimeMsAvg_ = d;
    }

    public static void setLensFrameProcessingTimeMsStd(LensStats lensStats, double d) {
        lensStats.lensFrameProcessingTimeMsStd_ = d;
    }

    public static void setViewTimeSec(LensStats lensStats, double d) {
        lensStats.viewTimeSec_ = d;
    }

    public static void setIsLensFirstWithinMonth(LensStats lensStats, boolean z) {
        lensStats.isLensFirstWithinMonth_ = z;
    }

    public static void setLensId(LensStats lensStats, String str) {
        lensStats.getClass();
        str.getClass();
        lensStats.lensId_ = str;
    }

    public static void setIsLensFirstWithinDay(LensStats lensStats, boolean z) {
        lensStats.isLensFirstWithinDay_ = z;
    }

    public static void setLensGroupId(LensStats lensStats, String str) {
        lensStats.getClass();
        str.getClass();
        lensStats.lensGroupId_ = str;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStats();
            case NEW_BUILDER:
                return new SettingsHolder();
            case BUILD_MESSAGE_INFO:
                // Names follow field numbers 1 to 11 in order, then four fields with no number
                // constants; the runtime matches these names to fields, so renaming or reordering
                // a field breaks the schema.
                Object[] os = {"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_", "isLensFirstWithinDay_", "isLensFirstWithinMonth_", "lensGroupId_", "renderId_", "audioDelaySec_", "fpsValue_", "renderAudioDelaySec_"};
                LensStats lensStats = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(lensStats, "", os);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching SET case stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method request is rejected.
                throw new UnsupportedOperationException();
        }
    }

    private static final LensStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * These four fields have no getters or number constants; only their setters and the schema
     * array refer to them.
     */
    private String renderId_ = "";
    private double audioDelaySec_;
    private double fpsValue_;
    private double renderAudioDelaySec_;

    /**
     * Has the same effect as setCameraKitEventBase.
     */
    public static void setCommonEvent(LensStats message, CommonEvent value) {
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setRenderId(LensStats message, String value) {
        message.getClass();
        value.getClass();
        message.renderId_ = value;
    }

    public static void setAudioDelaySec(LensStats message, double value) {
        message.getClass();
        message.audioDelaySec_ = value;
    }

    public static void setFpsValue(LensStats message, double value) {
        message.getClass();
        message.fpsValue_ = value;
    }

    /**
     * Writes the same field as setViewTimeSec. Likewise setRecordingDurationSec writes
     * recordingTimeSec_, and the two FirstWithin setters below write the same flags as
     * setIsLensFirstWithinDay and setIsLensFirstWithinMonth.
     */
    public static void setViewDurationSec(LensStats message, double value) {
        message.getClass();
        message.viewTimeSec_ = value;
    }

    public static void setRecordingDurationSec(LensStats message, double value) {
        message.getClass();
        message.recordingTimeSec_ = value;
    }

    public static void setRenderAudioDelaySec(LensStats message, double value) {
        message.getClass();
        message.renderAudioDelaySec_ = value;
    }

    public static void setFirstWithinDayWithLens(LensStats message, boolean value) {
        message.getClass();
        message.isLensFirstWithinDay_ = value;
    }

    public static void setFirstWithinMonthWithLens(LensStats message, boolean value) {
        message.getClass();
        message.isLensFirstWithinMonth_ = value;
    }
}
