/*
 * Receiver for telemetry. It records counts, durations, ranges, single values, errors, messages,
 * request results, state snapshots, and event counters both as events occur and when they finish,
 * each through its own method.
 */
package com.belrorix.camerakit.internal;

public interface TelemetrySink {
    void recordCount(int i, long j);

    void recordDuration(int i, long j);

    void recordError(Exception exc);

    void recordEvent(EventCounters counters);

    void recordFinished(EventCounters counters);

    void recordMessage(String str);

    void recordRange(String str, long j, long j2);

    void recordRequest(RequestInfo info, RequestResult result);

    void recordState(StateInfo state);

    void recordValue(Object obj, long j);
}
