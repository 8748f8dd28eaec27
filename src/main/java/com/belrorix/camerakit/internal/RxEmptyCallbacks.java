package com.belrorix.camerakit.internal;

/** Shared functions; d is the consumer that ignores what it gets. */
public final class RxEmptyCallbacks {
    public static final RxConsumer d = value -> {
    };
    public static final RxAction c = () -> {
    };
}
