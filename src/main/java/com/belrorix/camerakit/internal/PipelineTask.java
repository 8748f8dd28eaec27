package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class PipelineTask extends BaseLambda implements UnaryFunction {
    public final ExecutionContext subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final PipelineConfig loader;
    public final Object input;
    public final Function onFinished;

    public PipelineTask(ExecutionContext subject, ValueProvider onStarted, Object initial, PipelineConfig loader, Object input, Function onFinished) {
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
