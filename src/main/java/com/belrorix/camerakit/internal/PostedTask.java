package com.belrorix.camerakit.internal;

/** Work posted to the lens core: runs once unless disposed first. */
public final class PostedTask implements Runnable, TaskHandle, ScheduledTask, LoadDisposable, PostedTaskHandle {
    public final Runnable body;
    public volatile boolean disposed;

    public PostedTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        if (!disposed) {
            body.run();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void c() {
        dispose();
    }

    @Override
    public boolean p() {
        return disposed;
    }
}
