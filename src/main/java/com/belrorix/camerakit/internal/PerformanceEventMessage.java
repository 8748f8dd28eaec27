package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a PerformanceEvent. */
public final class PerformanceEventMessage extends GeneratedMessageLite {
    private static final PerformanceEventMessage DEFAULT_INSTANCE = new PerformanceEventMessage();
    private CommonEvent commonEvent_;
    private String eventName_ = "";
    private boolean done_;
    private double totalDrainNs_;
    private double totalFinbackNs_;
    private double backthreadWaitNs_;
    private double feedNs_;
    private double copyNs_;
    private double processNs_;
    private double outputNs_;
    private double signalOutputNs_;
    private double bitrateShaping_;
    private double outputStitchPatch_;
    private double outputStitchApp_;
    private double uploadNs_;
    private double pixelWrite_;
    private double feedMs_;
    private double scanNs_;
    private double decodeNs_;
    private double detectNs_;
    private double assignNs_;

    static {
        registerDefaultInstance(PerformanceEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(PerformanceEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setEventName(PerformanceEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.eventName_ = value;
    }

    public static void setDone(PerformanceEventMessage message, boolean value) {
        message.getClass();
        message.done_ = value;
    }

    public static void setTotalDrainNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.totalDrainNs_ = value;
    }

    public static void setTotalFinbackNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.totalFinbackNs_ = value;
    }

    public static void setBackthreadWaitNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.backthreadWaitNs_ = value;
    }

    public static void setFeedNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.feedNs_ = value;
    }

    public static void setCopyNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.copyNs_ = value;
    }

    public static void setProcessNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.processNs_ = value;
    }

    public static void setOutputNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.outputNs_ = value;
    }

    public static void setSignalOutputNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.signalOutputNs_ = value;
    }

    public static void setBitrateShaping(PerformanceEventMessage message, double value) {
        message.getClass();
        message.bitrateShaping_ = value;
    }

    public static void setOutputStitchPatch(PerformanceEventMessage message, double value) {
        message.getClass();
        message.outputStitchPatch_ = value;
    }

    public static void setOutputStitchApp(PerformanceEventMessage message, double value) {
        message.getClass();
        message.outputStitchApp_ = value;
    }

    public static void setUploadNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.uploadNs_ = value;
    }

    public static void setPixelWrite(PerformanceEventMessage message, double value) {
        message.getClass();
        message.pixelWrite_ = value;
    }

    public static void setFeedMs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.feedMs_ = value;
    }

    public static void setScanNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.scanNs_ = value;
    }

    public static void setDecodeNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.decodeNs_ = value;
    }

    public static void setDetectNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.detectNs_ = value;
    }

    public static void setAssignNs(PerformanceEventMessage message, double value) {
        message.getClass();
        message.assignNs_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, PerformanceEventMessage::new, DEFAULT_INSTANCE);
    }
}
