package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class LoadRequest extends BaseLambda implements UnaryFunction {
    public final ResultEmitter subject;
    public final FilterFunction onStarted;
    public final Object initial;
    public final SinkHandler loader;
    public final Object input;
    public final Callback onFinished;

    public LoadRequest(ResultEmitter subject, FilterFunction onStarted, Object initial, SinkHandler loader, Object input, Callback onFinished) {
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
