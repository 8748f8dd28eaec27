package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class AssetPostAction extends FunctionBase implements UnaryFunction {
    public final ResultEmitter subject;
    public final NullaryFunction onStarted;
    public final Object initial;
    public final AssetDeliveryTarget loader;
    public final Object input;
    public final UnaryFunction onFinished;

    public AssetPostAction(ResultEmitter subject, NullaryFunction onStarted, Object initial, AssetDeliveryTarget loader, Object input, UnaryFunction onFinished) {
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
