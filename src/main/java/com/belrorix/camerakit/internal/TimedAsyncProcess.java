package com.belrorix.camerakit.internal;

/**
 * AsyncProcess for frame number frame: the frame is a pending entry of the lens core until its
 * work has run.
 */
public final class TimedAsyncProcess extends AsyncProcess {
    public final long frame;

    public TimedAsyncProcess(LensCache context, long frame, ValueProvider onStarted, Object defaultResult,
            DefaultImageProcessor processor, Object input, InvokableMapper onFinished) {
        super(context, onStarted, defaultResult, processor, input, onFinished);
        this.frame = frame;
    }

    @Override
    public Object call() throws Exception {
        context.lock.lock();
        try {
            context.entries.put(frame, input);
        } finally {
            context.lock.unlock();
        }
        try {
            return super.call();
        } finally {
            LensCache.release(context, frame);
        }
    }
}
