/*
 * Sets up a lens session when invoked. It posts a disposing action onto the session's lens core.
 * It subscribes the input stream, combined with the session's LensSessionEvent stream, to a
 * boolean result signaller. It then attaches the event bus to the scheduler's callback executor.
 * Both the posted work and the subscription go into the core's disposables, so disposing the core
 * tears them down.
 */
package com.belrorix.camerakit.internal;

public final class LensSetupAction extends BaseLambda implements CoreComponent {

    public final LensSession session;
    public final LensStream input;
    public final LensScheduler events;

    @Override
    public final Object provide() {
        LensCache lensCore = session.lensCore;
        DisposeOnPost lensObservable = new DisposeOnPost(session);
        lensCore.disposables.add(lensCore.post(lensObservable));
        LensCache lensCore2 = session.lensCore;
        StreamSubscription disposable = input.combine(session.eventBus.ofType(LensSessionEvent.class))
                .subscribe(new BooleanResultSignaller(session), RxFunctions.ERROR_HANDLER, RxFunctions.EMPTY_ACTION);
        lensCore2.disposables.add(disposable);
        // Assumes events is a LensSchedulerImpl; any other LensScheduler makes this cast throw
        // ClassCastException.
        return session.eventBus.attach(((LensSchedulerImpl) events).callbackExecutor);
    }

    public LensSetupAction(LensSession session, LensStream lensObservable, LensScheduler executorHolder) {
        super(0);
        this.session = session;
        this.input = lensObservable;
        this.events = executorHolder;
    }

}
