package com.belrorix.camerakit.internal;

/** A failed clear: the callback gets false. */
public final class ClearErrorCallback implements Consumer {
    public final com.belrorix.camerakit.common.Consumer callback;

    public ClearErrorCallback(com.belrorix.camerakit.common.Consumer callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        callback.accept(Boolean.FALSE);
    }
}
