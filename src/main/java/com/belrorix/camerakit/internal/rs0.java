package com.belrorix.camerakit.internal;

/** Posted to the lens core for one lens request: unless the request is disposed, starts, loads, finishes and delivers (LoadSteps). */
public final class rs0 extends g43 implements Func1 {
    public final RxSingleEmitter subject;
    public final Func0 onStarted;
    public final Object initial;
    public final ws0 loader;
    public final Object input;
    public final Func1 onFinished;

    public rs0(RxSingleEmitter subject, Func0 onStarted, Object initial, ws0 loader, Object input, Func1 onFinished) {
        super(1);
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object a(Object coreManager) {
        LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.b(value), input, onFinished);
        return UnitResult.a;
    }
}
