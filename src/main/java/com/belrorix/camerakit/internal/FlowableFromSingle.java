package com.belrorix.camerakit.internal;

/** The flow of an RxSingle: its value, then completion, or its error. */
public final class FlowableFromSingle extends RxFlowable {
    public final RxSingleSource source;

    public FlowableFromSingle(RxSingleSource source) {
        this.source = source;
    }

    @Override
    public final void c(RxObserver observer) {
        source.a(observer);
    }
}
