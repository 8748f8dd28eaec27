package com.belrorix.camerakit.internal;

/** A source with a fallback for when it is empty. */
public final class DeferredSource {
    public final ReactiveSource source;

    public DeferredSource(ReactiveSource source) {
        this.source = source;
    }

    /** The source's value, or, when it is empty, the other source's result. */
    public ReactiveSource orElse(ReactiveSource other) {
        return source.lift((value, downstream) -> downstream.onNext(value), downstream -> other.subscribe(downstream));
    }
}
