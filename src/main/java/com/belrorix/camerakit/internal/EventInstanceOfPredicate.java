/*
 * Stateless predicate, shared through INSTANCE, that passes a recording event only when it is a
 * VideoRecording. A null event fails the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class EventInstanceOfPredicate implements EventPredicate {
    public static final EventInstanceOfPredicate INSTANCE = new EventInstanceOfPredicate();

    @Override
    public final Object test(Object obj) {
        RecordingEvent event = (RecordingEvent) obj;
        ArgChecks.checkNotNullParameter(event, "event");
        return event instanceof VideoRecording;
    }
}
