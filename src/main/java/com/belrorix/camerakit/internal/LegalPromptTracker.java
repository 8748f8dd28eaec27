package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last result of each legal prompt, and where its changes are reported. */
public class LegalPromptTracker {
    public final Map results = new ConcurrentHashMap();
    public final EventReporter metricsReporter;
    public final EventReporter eventReporter;

    public LegalPromptTracker(EventReporter metricsReporter, EventReporter eventReporter) {
        this.metricsReporter = metricsReporter;
        this.eventReporter = eventReporter;
    }
}
