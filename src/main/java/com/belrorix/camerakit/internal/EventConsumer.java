/*
 * On receiving a Disposable, which is only null-checked, it pushes a record of the stored event's
 * id and payload into the host's event relay consumer.
 */
package com.belrorix.camerakit.internal;

public final class EventConsumer implements UncheckedConsumer {
    public final LensEvent event;
    public final Object payload;
    public final EventHost host;

    public EventConsumer(EventHost host, LensEvent event, Object obj) {
        this.host = host;
        this.event = event;
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        ArgChecks.checkParameterNotNull((Disposable) obj, "");
        EventRecord out = new EventRecord(this.event.id, this.payload);
        this.host.eventRelay.consumer().accept(out);
    }
}
