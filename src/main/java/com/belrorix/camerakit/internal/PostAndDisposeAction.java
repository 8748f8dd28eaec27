/*
 * Runs an operation with an LSCoreManagerWrapper as receiver, on behalf of a StatefulSubject. If
 * the subject is not yet disposed, it calls onStarted, applies the mapper to the stored input,
 * calls onFinished with the result and then passes that result to the subject. Once the subject is
 * disposed, nothing runs.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAndDisposeAction extends LambdaBase implements UnaryFunction {
    public final Object input;
    public final MaybeCicerone mapper;
    public final UnaryFunction onFinished;
    public final Function0 onStarted;
    public final ResultEmitter resultRef;
    public final Object value;

    public PostAndDisposeAction(StatefulSubject statefulSubject, Function0 valueProvider, Object obj, MaybeCicerone maybeCicerone, Object obj2, UnaryFunction function12) {
        super(1);
        this.resultRef = statefulSubject;
        this.onStarted = valueProvider;
        this.value = obj;
        this.mapper = maybeCicerone;
        this.input = obj2;
        this.onFinished = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        ArgChecks.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        if (!DisposableHelper.isDisposed((Disposable) ((StatefulSubject) this.resultRef).get())) {
            this.onStarted.invoke();
            Object result = this.value;
            // result starts as the default value. If the mapper throws, onFinished receives that
            // default and the exception skips onSuccess.
            try {
                result = this.mapper.apply(this.input);
            } finally {
                // The finally block makes onFinished run even when the mapper throws, so it always
                // pairs with onStarted.
                this.onFinished.invoke(result);
            }
            ((StatefulSubject) this.resultRef).onSuccess(result);
        }
        return Unit.INSTANCE;
    }
}
