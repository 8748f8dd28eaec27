package com.belrorix.camerakit.internal;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs work on the GL thread through its handler; once the thread is disposed, work is kept in
 * lateRunnables and run as the thread stops.
 */
public final class GlThreadExecutor implements Executor {
    public final EglRenderThread thread;
    public final Handler handler;
    public final List<Runnable> lateRunnables;

    public GlThreadExecutor(EglRenderThread thread, Handler handler, List<Runnable> lateRunnables) {
        this.thread = thread;
        this.handler = handler;
        this.lateRunnables = lateRunnables;
    }

    @Override
    public void execute(Runnable command) {
        if (thread.p() || !handler.post(command)) {
            lateRunnables.add(command);
        }
    }
}
