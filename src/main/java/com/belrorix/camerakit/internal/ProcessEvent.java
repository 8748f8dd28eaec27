package com.belrorix.camerakit.internal;

/** An analytics event: a process run. */
public final class ProcessEvent extends AnalyticsEvent {
    public final String processId;
    public final String processName;
    public final String processPath;
    public final String processArgs;
    public final long timestamp;

    public ProcessEvent(String processId, String processName, String processPath, String processArgs, long timestamp) {
        this.processId = processId;
        this.processName = processName;
        this.processPath = processPath;
        this.processArgs = processArgs;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
