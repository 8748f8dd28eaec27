/*
 * Callback run against the core manager that, when RxDisposableHelper.a fails on the state's
 * current value, computes a new value from the input and stores it in the subject state. The clock
 * is called first. The finalizer always receives the value that ends up in obj.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAction extends g43 implements Func1 {
    public final SubjectState state;
    public final Func0 clock;
    public final Object result;
    public final DefaultImageProcessor converter;
    public final Object input;
    public final Func1 finalizer;

    public PostAction(SubjectState subjectState, Func0 clock, Object defaultResult, DefaultImageProcessor defaultImageProcessor, Object input, Func1 finalizer) {
        super(1);
        this.state = subjectState;
        this.clock = clock;
        this.result = defaultResult;
        this.converter = defaultImageProcessor;
        this.input = input;
        this.finalizer = finalizer;
    }

    @Override
    public Object a(Object core) {
        ArgChecks.d((LSCoreManagerWrapper) core, "$this$post");
        // When RxDisposableHelper.a returns true for the current value, the whole step is skipped
        // and the state is left as it was.
        if (!RxDisposableHelper.a((RxDisposable) ((StatefulSubject) this.state).get())) {
            this.clock.a();
            // obj starts as the default result, so the finalizer still gets a value if
            // processImage throws. In that case the exception propagates and set is never reached.
            Object obj = this.result;
            try {
                obj = this.converter.processImage(this.input);
            } finally {
                this.finalizer.a(obj);
            }
            ((StatefulSubject) this.state).set(obj);
        }
        return UnitResult.a;
    }
}
