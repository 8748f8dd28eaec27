package com.belrorix.camerakit.internal;

/** Runs indexed tasks with its handler. */
public class TaskHost {
    public final Handler handler;

    public TaskHost(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(int index);
    }
}
