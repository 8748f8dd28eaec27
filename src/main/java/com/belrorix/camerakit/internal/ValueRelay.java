package com.belrorix.camerakit.internal;

/** A relay: what it is given (accept, push) goes to its current subscribers. */
public final class ValueRelay extends SignalSubject implements UncheckedConsumer {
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

    public UncheckedConsumer consumer() {
        return this;
    }
}
