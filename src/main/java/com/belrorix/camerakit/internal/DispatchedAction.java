package com.belrorix.camerakit.internal;

/** Completes when its action has run on the dispatcher's worker; disposing drops the action. */
public final class DispatchedAction extends Completables {
    public final ActionDispatcher dispatcher;
    public final LensAction action;
    public final DisposableGroup disposables;

    public DispatchedAction(ActionDispatcher dispatcher, LensAction action, DisposableGroup disposables) {
        this.dispatcher = dispatcher;
        this.action = action;
        this.disposables = disposables;
    }

    @Override
    public final void subscribeObserver(CompletionObserver observer) {
        disposables.add(action);
        observer.onSubscribe(action);
        action.call(dispatcher.actionSource, () -> {
            disposables.delete(action);
            observer.onComplete();
        });
    }
}
