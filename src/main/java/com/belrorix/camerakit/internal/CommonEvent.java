/*
 * Holds the fields shared by every event: SDK version, device, app and session details, in a
 * message class built on GeneratedMessageLite. The static setters write straight into the instance
 * they are given. String fields start as empty strings and numeric fields start at zero.
 * Enum-typed values are stored as their numbers. dynamicMethod answers the runtime's requests for
 * a new instance, a builder, the field schema, the shared default instance and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

public final class CommonEvent extends GeneratedMessageLite {
    public static final int APP_ID_FIELD_NUMBER = 8;
    public static final int APP_VENDOR_UUID_FIELD_NUMBER = 11;
    public static final int CAMERA_KIT_ENVIRONMENT_FIELD_NUMBER = 13;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 3;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 2;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 4;
    /**
     * Volatile, so a thread that skips the lock in GET_PARSER still sees a fully built parser once
     * another thread has published it under the class lock.
     */
    private static volatile Parser PARSER = null;
    public static final int RANKING_REQUEST_ID_FIELD_NUMBER = 12;
    public static final int SESSION_ID_FIELD_NUMBER = 10;
    /**
     * Shared default returned by defaultInstance and GET_DEFAULT_INSTANCE. The static setters
     * mutate whatever instance they get, so passing this one to a setter would change the default
     * for every caller.
     */
    private static final CommonEvent DEFAULT_INSTANCE = new CommonEvent();
    private String appId_;
    private String appVendorUuid_;
    private int cameraKitEnvironment_;
    private int cameraKitFlavor_;
    private int cameraKitVariant_;
    private String lensCoreVersion_;
    private String rankingRequestId_;
    private String sessionId_;

    static {
        // Runs after DEFAULT_INSTANCE is built, so the registered instance is never null.
        GeneratedMessageLite.registerDefaultInstance(CommonEvent.class, DEFAULT_INSTANCE);
    }


    public CommonEvent() {
        this.cameraKitVersion_ = "";
        this.lensCoreVersion_ = "";
        this.deviceModel_ = "";
        this.appId_ = "";
        this.sessionId_ = "";
        this.appVendorUuid_ = "";
        this.rankingRequestId_ = "";
    }

    public static void setKitEventBase(CommonEvent commonEvent, SessionInfo kitEventBase) {
        // getClass() acts only as a null check on the message. The SessionInfo is stored even when
        // null, and getKitEventBase then returns the default instead.
        commonEvent.getClass();
        commonEvent.kitEventBase_ = kitEventBase;
    }

    public static void setAppId(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        // s.getClass() throws NullPointerException for a null id before the field changes.
        s.getClass();
        commonEvent.appId_ = s;
    }

    public static void setSessionId(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        s.getClass();
        commonEvent.sessionId_ = s;
    }

    public static void setAppVendorUuid(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        // Only the message is null-checked here, so the value is stored as given. setVendorUuid
        // writes the same field but rejects null.
        commonEvent.appVendorUuid_ = s;
    }

    public static void setRankingRequestId(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        commonEvent.rankingRequestId_ = s;
    }

    public static void setLensCoreVersion(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        s.getClass();
        commonEvent.lensCoreVersion_ = s;
    }

    public static CommonEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommonEvent defaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static CommonEventBuilder newBuilder() {
        return (CommonEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final SessionInfo getKitEventBase() {
        SessionInfo kitEventBase = kitEventBase_;
        // An unset base reads as SessionInfo's default instance, so callers never receive null.
        return kitEventBase == null ? SessionInfo.getDefaultInstance() : kitEventBase;
    }

    public static void setDeviceModel(CommonEvent commonEvent, String s) {
        commonEvent.getClass();
        s.getClass();
        commonEvent.deviceModel_ = s;
    }

    public static void setCameraKitVariant(CommonEvent commonEvent, CameraKitVariant variant) {
        commonEvent.getClass();
        // Stores the enum's wire number rather than the enum itself; a null variant throws from
        // getNumber.
        commonEvent.cameraKitVariant_ = variant.getNumber();
    }

    public static void setCameraKitFlavor(CommonEvent commonEvent, CameraKitFlavor flavor) {
        commonEvent.getClass();
        commonEvent.cameraKitFlavor_ = flavor.getNumber();
    }

    public static void setDeviceConnectivity(CommonEvent commonEvent, CameraKitConnectivityType connectivityType) {
        commonEvent.getClass();
        commonEvent.deviceConnectivity_ = connectivityType.getNumber();
    }

    public static void setDeviceCluster(CommonEvent commonEvent, long j) {
        // The message is not null-checked here, but a null message still fails on the field write.
        commonEvent.deviceCluster_ = j;
    }

    /** What the build config gives: the SDK version (CommonEvent's own constant). */
    public static void applyBuildConfig(CommonEvent commonEvent) {
        setCameraKitVersionDefault(commonEvent);
    }

    public static void setCameraKitVersionDefault(CommonEvent commonEvent) {
        commonEvent.getClass();
        // Overwrites any version set earlier with the fixed constant.
        commonEvent.cameraKitVersion_ = "1.31.0";
    }

    private SessionInfo kitEventBase_;
    private String cameraKitVersion_;
    private long deviceCluster_;
    private String deviceModel_;
    private int deviceConnectivity_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommonEvent();
            case NEW_BUILDER:
                return new CommonEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The first thirteen names follow the *_FIELD_NUMBER constants 1 to 13 in order.
                // The last three have no constant in this class.
                Object[] objArr = new Object[]{"kitEventBase_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_",
                        "deviceModel_", "cameraKitVariant_", "cameraKitFlavor_", "appId_", "deviceConnectivity_",
                        "sessionId_", "appVendorUuid_", "rankingRequestId_", "cameraKitEnvironment_",
                        "oneUpEventId_", "buildNumber_", "appSourceId_"};
                CommonEvent defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (CommonEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private int oneUpEventId_;
    /**
     * These default to empty strings at declaration. Field initializers run in the constructor, so
     * DEFAULT_INSTANCE gets the same defaults.
     */
    private String buildNumber_ = "";
    private String appSourceId_ = "";

    public static void setOneUpEventId(CommonEvent message, int value) {
        message.getClass();
        message.oneUpEventId_ = value;
    }

    public static void setBuildNumber(CommonEvent message, String value) {
        message.getClass();
        value.getClass();
        message.buildNumber_ = value;
    }

    public static void setAppSourceId(CommonEvent message, String value) {
        message.getClass();
        value.getClass();
        message.appSourceId_ = value;
    }

    public static void setVendorUuid(CommonEvent message, String value) {
        message.getClass();
        value.getClass();
        message.appVendorUuid_ = value;
    }
}
