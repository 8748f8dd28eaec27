package com.belrorix.camerakit.internal;

/** The message DefaultLensScheduler builds: a metrics envelope's events, one payload per event type. */
public final class EventList extends GeneratedMessageLite {
    private static final EventList DEFAULT_INSTANCE = new EventList();

    static {
        registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventList();
            case NEW_BUILDER:
                return new DefaultLensScheduler();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private PromptEventMessage promptEvent_;
    private LensEventMessage lensEvent_;
    private CaptureEventMessage captureEvent_;
    private ViewEventMessage viewEvent_;
    private ScanEventMessage scanEvent_;
    private ErrorEventMessage errorEvent_;
    private LensStats lensStats_;
    private LoadEventMessage loadEvent_;
    private CameraEventMessage cameraEvent_;
    private PerformanceEventMessage performanceEvent_;
    private SessionCountMessage sessionCount_;
    private LegalPromptMessage legalPrompt_;
    private ShareEventMessage shareEvent_;
    private ProcessEventMessage processEvent_;
    private SystemEventMessage systemEvent_;

    public static void setPromptEvent(EventList message, PromptEventMessage value) {
        message.getClass();
        message.promptEvent_ = value;
    }

    public static void setLensEvent(EventList message, LensEventMessage value) {
        message.getClass();
        message.lensEvent_ = value;
    }

    public static void setCaptureEvent(EventList message, CaptureEventMessage value) {
        message.getClass();
        message.captureEvent_ = value;
    }

    public static void setViewEvent(EventList message, ViewEventMessage value) {
        message.getClass();
        message.viewEvent_ = value;
    }

    public static void setScanEvent(EventList message, ScanEventMessage value) {
        message.getClass();
        message.scanEvent_ = value;
    }

    public static void setErrorEvent(EventList message, ErrorEventMessage value) {
        message.getClass();
        message.errorEvent_ = value;
    }

    public static void setLensStats(EventList message, LensStats value) {
        message.getClass();
        message.lensStats_ = value;
    }

    public static void setLoadEvent(EventList message, LoadEventMessage value) {
        message.getClass();
        message.loadEvent_ = value;
    }

    public static void setCameraEvent(EventList message, CameraEventMessage value) {
        message.getClass();
        message.cameraEvent_ = value;
    }

    public static void setPerformanceEvent(EventList message, PerformanceEventMessage value) {
        message.getClass();
        message.performanceEvent_ = value;
    }

    public static void setSessionCount(EventList message, SessionCountMessage value) {
        message.getClass();
        message.sessionCount_ = value;
    }

    public static void setLegalPrompt(EventList message, LegalPromptMessage value) {
        message.getClass();
        message.legalPrompt_ = value;
    }

    public static void setShareEvent(EventList message, ShareEventMessage value) {
        message.getClass();
        message.shareEvent_ = value;
    }

    public static void setProcessEvent(EventList message, ProcessEventMessage value) {
        message.getClass();
        message.processEvent_ = value;
    }

    public static void setSystemEvent(EventList message, SystemEventMessage value) {
        message.getClass();
        message.systemEvent_ = value;
    }
}
