/*
 * Operator that subscribes upstream through an ActionInvokingObserver, which wraps each downstream
 * observer together with the stored CompletionAction.
 */
package com.belrorix.camerakit.internal;

public final class LensSubscribeOperator extends AbstractObservableSubject {
    public final CompletionAction source;

    public LensSubscribeOperator(ObservableSource upstream, CompletionAction action) {
        super(upstream);
        this.source = action;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        upstream.subscribe(new ActionInvokingObserver(observer, this.source));
    }
}
