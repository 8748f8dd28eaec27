package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class LensLoadTask extends BaseLambda implements UnaryFunction {
    public final Object subject;
    public final Object onStarted;
    public final Object initial;
    public final java.util.function.Function<Object, Object> loader;
    public final Object input;
    public final Object onFinished;

    public LensLoadTask(Object subject, Object onStarted, Object initial, java.util.function.Function<Object, Object> loader, Object input, Object onFinished) {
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
        LoadSteps.run((StatefulSubject) subject, onStarted, initial, loader, input, onFinished);
        return Unit.INSTANCE;
    }
}
