package com.belrorix.camerakit.internal;

/** A disposable that is always disposed; given to observers that get no real upstream. */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {}

    @Override
    public boolean isDisposed() {
        return true;
    }
}
