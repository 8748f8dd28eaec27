package com.belrorix.camerakit.internal;

import java.util.concurrent.CountDownLatch;

/** Waits for a single: blockingGet blocks until its value comes, and rethrows its failure. */
public final class Function13 implements ResultObserver {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile Throwable error;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        this.value = value;
        done.countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        done.countDown();
    }

    @Override
    public void onComplete() {
        done.countDown();
    }

    public Object blockingGet() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (error != null) {
            throw Exceptions.propagate(error);
        }
        return value;
    }
}
