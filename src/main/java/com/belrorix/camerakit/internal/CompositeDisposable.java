package com.belrorix.camerakit.internal;

/** A DisposableGroup: disposes all of its disposables, once (a session's on close). */
public class CompositeDisposable extends DisposableGroup {
    public CompositeDisposable(Disposable... disposables) {
        super(disposables);
    }
}
