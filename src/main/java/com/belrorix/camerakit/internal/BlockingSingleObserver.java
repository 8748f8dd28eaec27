package com.belrorix.camerakit.internal;

/** Waits for a single: blockingGet blocks until its value comes, and rethrows its failure. */
public final class BlockingSingleObserver extends BlockingObserver implements ResultObserver {
    private volatile Object value;

    @Override
    public void onNext(Object value) {
        this.value = value;
        onComplete();
    }

    public Object blockingGet() {
        await();
        return value;
    }
}
