package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class RequestTask extends BaseLambda implements UnaryFunction {
    public final RequestTemplate subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final CallbackHandler loader;
    public final Object input;
    public final RequestOptions onFinished;

    public RequestTask(RequestTemplate subject, ValueProvider onStarted, Object initial, CallbackHandler loader, Object input, RequestOptions onFinished) {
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
