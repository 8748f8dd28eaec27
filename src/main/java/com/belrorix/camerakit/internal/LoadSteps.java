package com.belrorix.camerakit.internal;

/**
 * The steps of a load posted to the lens core: unless the emitter waiting for it is disposed, call
 * onStarted, load input (the initial value stands if loading throws), always hand the result to
 * onFinished, then deliver it to the emitter. The callers' function types vary, so each is called
 * by the single method it has.
 */
public abstract class LoadSteps {
    public static void run(StatefulSubject subject, Object onStarted, Object initial,
                           java.util.function.Function<Object, Object> loader, Object input, Object onFinished) {
        if (subject.isDisposed()) {
            return;
        }
        start(onStarted);
        Object result = initial;
        try {
            result = loader.apply(input);
        } finally {
            finish(onFinished, result);
        }
        subject.onSuccess(result);
    }

    static void start(Object onStarted) {
        if (onStarted instanceof ValueProvider) {
            ((ValueProvider) onStarted).get();
        } else if (onStarted instanceof Func0) {
            ((Func0) onStarted).a();
        } else {
            ((Function0) onStarted).invoke();
        }
    }

    static void finish(Object onFinished, Object result) {
        if (onFinished instanceof UnaryFunction) {
            ((UnaryFunction) onFinished).invoke(result);
        } else if (onFinished instanceof Func1) {
            ((Func1) onFinished).a(result);
        } else if (onFinished instanceof Mapper) {
            ((Mapper) onFinished).apply(result);
        } else if (onFinished instanceof RequestOptions) {
            ((RequestOptions) onFinished).accept(result);
        } else {
            ((UncheckedConsumer) onFinished).accept(result);
        }
    }
}
