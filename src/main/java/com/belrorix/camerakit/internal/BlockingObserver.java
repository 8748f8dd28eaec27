package com.belrorix.camerakit.internal;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for a completable: await blocks the calling thread until it completes, and rethrows its
 * failure.
 */
public class BlockingObserver implements CompletableObserver {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Throwable error;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        done.countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        done.countDown();
    }

    public final void await() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (error != null) {
            throw Exceptions.propagate(error);
        }
    }
}
