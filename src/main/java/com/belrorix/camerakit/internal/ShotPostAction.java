package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ShotPostAction extends FunctionBase implements UnaryFunction {
    public final Object result;
    public final UnaryFunction releaser;
    public final ResultEmitter save;
    public final Object store;
    public final ShotLoader loader;
    public final NullaryFunction save1;

    public ShotPostAction(ResultEmitter emitter, NullaryFunction beforeLoad, Object function1, ShotLoader shotLoader, Object component2, UnaryFunction release) {
        super(1);
        this.save = emitter;
        this.save1 = beforeLoad;
        this.result = function1;
        this.loader = shotLoader;
        this.store = component2;
        this.releaser = release;
    }

    /**
     * Does nothing once the emitter is disposed. If load throws, the releaser gets the initial
     * result, the exception propagates, and nothing is delivered.
     */
    public final Object invoke(Object invoke) {
        ArgChecks.checkParameter((LSCoreManagerWrapper) invoke, "$this$post");
        if (!DisposableRefs.isDisposed((DisposableHandle) ((AtomicResultEmitter) this.save).get())) {
            this.save1.invoke();
            Object function1 = this.result;
            try {
                function1 = this.loader.load(this.store);
            } finally {
                this.releaser.invoke(function1);
            }
            ((AtomicResultEmitter) this.save).deliver(function1);
        }
        return UnitValue.INSTANCE;
    }
}
