package com.belrorix.camerakit.internal;

/** The flow of a p95: its value, then completion, or its error. */
public final class wb5 extends eg2 {
    public final ib5 source;

    public wb5(ib5 source) {
        this.source = source;
    }

    @Override
    public final void c(md4 observer) {
        source.a(observer);
    }
}
