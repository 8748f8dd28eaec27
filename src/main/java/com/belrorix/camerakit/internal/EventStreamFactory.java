package com.belrorix.camerakit.internal;

/** Provides the lenses graph's event stream: the events of the subject its input gives. */
public final class EventStreamFactory implements GraphProvider {
    public final GraphProvider eventSubject;

    public EventStreamFactory(GraphProvider eventSubject) {
        this.eventSubject = eventSubject;
    }

    @Override
    public final Object get() {
        EventSubject subject = (EventSubject) eventSubject.get();
        // The stream only: what holds it can observe the events, not send them.
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                subject.a(observer);
            }
        };
    }
}
