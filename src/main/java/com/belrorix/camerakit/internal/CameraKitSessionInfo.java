/*
 * Protocol-buffer lite message with one CommonEvent field and six string fields, whose field
 * numbers 1 to 7 are published as constants. One shared default instance is built in the static
 * block and passed with the class to GeneratedMessageLite.a. All runtime operations arrive through
 * a(), which switches on MethodToInvoke to hand out new instances, builders, schema info, the
 * default instance or a lazily created shared parser.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitSessionInfo extends GeneratedMessageLite {

    private static final CameraKitSessionInfo DEFAULT_INSTANCE;

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int API_TOKEN_SUBJECT_FIELD_NUMBER = 2;

    public static final int API_TOKEN_SUBJECT_ENC_FIELD_NUMBER = 3;

    public static final int USER_AGENT_ENC_FIELD_NUMBER = 4;

    public static final int APPLICATION_ID_ENC_FIELD_NUMBER = 5;

    public static final int CONFIGURATION_DATA_ENC_FIELD_NUMBER = 6;

    public static final int PROCESS_NAME_ENC_FIELD_NUMBER = 7;

    private CommonEvent cameraKitEventBase_;

    private String apiTokenSubject_;

    private String apiTokenSubjectEnc_;

    private String userAgentEnc_;

    private String applicationIdEnc_;

    private String configurationDataEnc_;

    private String processNameEnc_;

    static {
        // DEFAULT_INSTANCE is assigned before the instance is passed to GeneratedMessageLite.a, so
        // the field is already set during that call.
        CameraKitSessionInfo defaultInstance = new CameraKitSessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.a(CameraKitSessionInfo.class, defaultInstance);
    }

    /**
     * Each string field starts as an empty string rather than null, while cameraKitEventBase_
     * stays null until set.
     */
    public CameraKitSessionInfo() {
        this.apiTokenSubject_ = "";
        this.apiTokenSubjectEnc_ = "";
        this.userAgentEnc_ = "";
        this.applicationIdEnc_ = "";
        this.configurationDataEnc_ = "";
        this.processNameEnc_ = "";
    }

    public static CameraKitSessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitSessionInfo();
            case NEW_BUILDER:
                return new CameraKitSessionInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the same order as the field-number constants, 1
                // through 7.
                Object[] fieldNames = {"cameraKitEventBase_", "apiTokenSubject_", "apiTokenSubjectEnc_", "userAgentEnc_", "applicationIdEnc_", "configurationDataEnc_", "processNameEnc_"};
                CameraKitSessionInfo defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is built even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraKitSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized); the SET case below stores nothing and returns
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other operation is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Built lazily in GET_PARSER; volatile so the unlocked first read sees a fully constructed
     * parser.
     */
    private static volatile Parser PARSER;
}
