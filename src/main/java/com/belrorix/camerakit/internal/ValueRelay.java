package com.belrorix.camerakit.internal;

/** A relay: what it is given (accept, push) goes to its current subscribers. */
public final class ValueRelay extends SignalSubject implements Consumer3 {
    @Override
    public void accept(Object value) {
        onNext(value);
    }

    public void push(Object value) {
        onNext(value);
    }

    public void dispatch(Object value) {
        onNext(value);
    }

    public Consumer3 consumer() {
        return this;
    }
}
