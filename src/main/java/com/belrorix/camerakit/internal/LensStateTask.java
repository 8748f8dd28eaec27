package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class LensStateTask extends Lambda implements Function1 {
    public final StatefulSubject subject;
    public final Function0 onStarted;
    public final Object initial;
    public final LensStateHolder loader;
    public final Object input;
    public final Function1 onFinished;

    public LensStateTask(StatefulSubject subject, Function0 onStarted, Object initial, LensStateHolder loader, Object input, Function1 onFinished) {
        super(1);
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object coreManager) {
        LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.load(value), input, onFinished);
        return Unit.INSTANCE;
    }
}
