package com.belrorix.camerakit.internal;

/** A request was initiated: the request and the id its statistics are kept under. */
public final class Initiated extends NamedMetricKey implements RequestEvent {
    public final Object request;

    public Initiated(String id, Object request) {
        super(id);
        this.request = request;
    }

    @Override
    public final Object getRequest() {
        return this.request;
    }
}
