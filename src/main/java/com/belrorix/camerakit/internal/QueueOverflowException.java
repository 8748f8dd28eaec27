package com.belrorix.camerakit.internal;

/** A bounded queue had no room for an item. */
public final class QueueOverflowException extends RuntimeException {
    public QueueOverflowException() {
        super("Queue overflow due to illegal concurrent onNext calls or a bug in an operator");
    }
}
