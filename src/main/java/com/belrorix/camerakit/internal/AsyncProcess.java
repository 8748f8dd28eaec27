package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one image through the processor on the lens core's thread (a posted PostAction between
 * onStarted and onFinished) and waits for its result; the default result when the work was
 * skipped. An error thrown there is thrown here.
 */
public class AsyncProcess implements Callable {
    public final LensCache context;
    public final ValueProvider onStarted;
    public final Object defaultResult;
    public final DefaultImageProcessor processor;
    public final Object input;
    public final InvokableMapper onFinished;

    public AsyncProcess(LensCache context, ValueProvider onStarted, Object defaultResult, DefaultImageProcessor processor,
            Object input, InvokableMapper onFinished) {
        this.context = context;
        this.onStarted = onStarted;
        this.defaultResult = defaultResult;
        this.processor = processor;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public Object call() throws Exception {
        StatefulSubject state = new StatefulSubject(null);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        PostAction action = new PostAction(state, onStarted::get, defaultResult, processor, input, onFinished::apply);
        context.post((Func1) core -> {
            try {
                return action.a(core);
            } catch (Throwable error) {
                failure.set(error);
                return UnitResult.a;
            } finally {
                done.countDown();
            }
        });
        done.await();
        Throwable error = failure.get();
        if (error instanceof Exception) {
            throw (Exception) error;
        } else if (error != null) {
            throw (Error) error;
        }
        Object result = state.get();
        return result != null ? result : defaultResult;
    }
}
