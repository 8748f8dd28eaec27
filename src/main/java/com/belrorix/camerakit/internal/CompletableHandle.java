package com.belrorix.camerakit.internal;

/** A handle that cancels the completable it was subscribed to (an RxDisposable). */
public interface CompletableHandle extends RxDisposable {
}
