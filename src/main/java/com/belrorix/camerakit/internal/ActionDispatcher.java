/*
 * Wraps each incoming LensAction in a DispatchedAction that receives this dispatcher's single
 * DisposableGroup. Disposing the dispatcher therefore disposes the group that was handed to every
 * action it created.
 */
package com.belrorix.camerakit.internal;

/**
 * Maps each {@link LensAction} to a {@link DispatchedAction} whose disposables are tracked by
 * this dispatcher.
 */
public final class ActionDispatcher implements Mapper, Disposable {
    public final ActionSource actionSource;
    public final DisposableGroup disposables;

    public ActionDispatcher(ActionSource actionSource) {
        this.actionSource = actionSource;
        disposables = new DisposableGroup();
    }

    @Override
    public final Object apply(Object button) {
        // The cast runs before the null check, so an input that is not a LensAction fails with
        // ClassCastException.
        LensAction action = (LensAction) button;
        ArgChecks.checkNotNull(action, "action");
        return new DispatchedAction(this, action, disposables);

    }

    @Override
    public final void dispose() {
        disposables.dispose();

    }

    @Override
    public final boolean isDisposed() {
        // Reads the group's flag directly, so it reflects the shared group's state.
        return disposables.disposed;
    }
}
