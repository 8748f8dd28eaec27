/*
 * Callback run with a LSCoreManagerWrapper. Unless the subject's current resource is disposed, it
 * loads the input through the state holder, passes the result to the consumer and emits it on the
 * subject.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreLoadAction extends BaseLambda implements UnaryFunction {
    public final SubjectState subject;
    public final Function0 provider;
    public final Object defaultValue;
    public final LensStateHolder stateHolder;
    public final Object input;
    public final UnaryFunction consumer;

    public LensCoreLoadAction(SubjectState state, Function0 valueProvider, Object obj, LensStateHolder lensStateHolder, Object obj2, UnaryFunction function) {
        super(1);
        this.subject = state;
        this.provider = valueProvider;
        this.defaultValue = obj;
        this.stateHolder = lensStateHolder;
        this.input = obj2;
        this.consumer = function;
    }

    @Override
    public final Object invoke(Object obj) {
        ArgChecks.checkNotNull((LSCoreManagerWrapper) obj, "");
        StatefulSubject stateful = (StatefulSubject) this.subject;
        DisposableResource action = (DisposableResource) stateful.get();
        boolean disposed = DisposableRefs.isDisposed(action);
        // disposed ^ true is the negation, so nothing runs or emits after disposal.
        if (disposed ^ true) {
            // The provider is invoked only for its side effect, and its result is ignored.
            this.provider.invoke();
            Object defaultValue = this.defaultValue;
            // If load throws, the consumer still sees the default value in finally, the exception
            // propagates and emit is skipped.
            try {
                defaultValue = this.stateHolder.load(this.input);
            } finally {
                this.consumer.invoke(defaultValue);
            }
            stateful.emit(defaultValue);
        }
        return VoidResult.INSTANCE;
    }
}
