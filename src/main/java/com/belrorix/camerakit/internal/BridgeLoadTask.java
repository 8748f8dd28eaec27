package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class BridgeLoadTask extends BaseLambda implements UnaryFunction {
    public final SubjectState subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final BridgeLoader loader;
    public final Object input;
    public final Function12 onFinished;

    public BridgeLoadTask(SubjectState subject, ValueProvider onStarted, Object initial, BridgeLoader loader, Object input, Function12 onFinished) {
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
