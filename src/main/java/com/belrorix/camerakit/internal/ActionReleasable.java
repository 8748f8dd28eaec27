package com.belrorix.camerakit.internal;

/** Runs the action when released. */
public final class ActionReleasable implements Releasable {
    public final Action action;

    public ActionReleasable(Action action) {
        this.action = action;
    }

    @Override
    public final void release() {
        try {
            action.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
