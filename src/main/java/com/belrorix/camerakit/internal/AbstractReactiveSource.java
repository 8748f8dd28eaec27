package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Base of the one-result sources: subscribe hands the observer to subscribeActual. */
public abstract class AbstractReactiveSource {
    public final void subscribe(ResultObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(ResultObserver observer);
}
