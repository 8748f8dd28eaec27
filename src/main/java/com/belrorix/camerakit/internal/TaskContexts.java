package com.belrorix.camerakit.internal;

public abstract class TaskContexts {
    /** The context a task made for the call now should run in: the current one. */
    public static TaskContext of(Object call) {
        return TaskContext.current();
    }
}
