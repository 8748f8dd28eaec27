/*
 * One inner subscriber of a merge. It keeps its upstream Disposable in itself, and on either
 * terminal signal it removes itself from the parent's disposables before telling the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableInnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    public final MergeParent parent;

    public CompletableInnerObserver(MergeParent parent) {
        this.parent = parent;
    }

    // region Data signals
    @Override
    public final void onComplete() {
        MergeParent parent2 = parent;
        // Removing first means the parent's set no longer holds this finished inner by the time
        // the parent reacts.
        parent2.disposables.delete(this);
        parent2.innerComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        MergeParent parent2 = parent;
        parent2.disposables.delete(this);
        parent2.innerError(throwable);
    }
    // endregion

    // region Observer
    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
    // endregion

    // region Disposable
    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
    // endregion
}
