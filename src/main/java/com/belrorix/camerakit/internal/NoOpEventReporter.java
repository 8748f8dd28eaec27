/*
 * EventReporter that checks the event for null and otherwise ignores it; INSTANCE is a shared
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class NoOpEventReporter implements EventReporter {
    public static final NoOpEventReporter INSTANCE = new NoOpEventReporter();

    @Override  // com.belrorix.camerakit.internal.EventReporter
    public final void report(Object event) {
        ArgChecks.checkNotNullParameter(event, "event");
    }
}
