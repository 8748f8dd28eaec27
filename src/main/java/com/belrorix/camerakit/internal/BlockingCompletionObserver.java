package com.belrorix.camerakit.internal;

/** BlockingObserver under another name (blockingAwait is its await). */
public final class BlockingCompletionObserver extends BlockingObserver {
    public final void blockingAwait() {
        await();
    }
}
