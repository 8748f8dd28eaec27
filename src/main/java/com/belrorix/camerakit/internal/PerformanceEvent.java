package com.belrorix.camerakit.internal;

/** An analytics event: timings of a pipeline run. */
public final class PerformanceEvent extends AnalyticsEvent {
    public final String eventName;
    public final boolean done;
    public final double totalDrainNs;
    public final double totalFinbackNs;
    public final double backthreadWaitNs;
    public final double feedNs;
    public final double copyNs;
    public final double processNs;
    public final double outputNs;
    public final double signalOutputNs;
    public final double bitrateShaping;
    public final double outputStitchPatch;
    public final double outputStitchApp;
    public final double uploadNs;
    public final double pixelWrite;
    public final double feedMs;
    public final double scanNs;
    public final double decodeNs;
    public final double detectNs;
    public final double assignNs;
    public final long timestamp;

    public PerformanceEvent(String eventName, boolean done, double totalDrainNs, double totalFinbackNs, double backthreadWaitNs, double feedNs, double copyNs, double processNs, double outputNs, double signalOutputNs, double bitrateShaping, double outputStitchPatch, double outputStitchApp, double uploadNs, double pixelWrite, double feedMs, double scanNs, double decodeNs, double detectNs, double assignNs, long timestamp) {
        this.eventName = eventName;
        this.done = done;
        this.totalDrainNs = totalDrainNs;
        this.totalFinbackNs = totalFinbackNs;
        this.backthreadWaitNs = backthreadWaitNs;
        this.feedNs = feedNs;
        this.copyNs = copyNs;
        this.processNs = processNs;
        this.outputNs = outputNs;
        this.signalOutputNs = signalOutputNs;
        this.bitrateShaping = bitrateShaping;
        this.outputStitchPatch = outputStitchPatch;
        this.outputStitchApp = outputStitchApp;
        this.uploadNs = uploadNs;
        this.pixelWrite = pixelWrite;
        this.feedMs = feedMs;
        this.scanNs = scanNs;
        this.decodeNs = decodeNs;
        this.detectNs = detectNs;
        this.assignNs = assignNs;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
