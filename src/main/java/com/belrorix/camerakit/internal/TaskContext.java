package com.belrorix.camerakit.internal;

/** The context a task runs in; attach makes it the thread's current one and answers the previous. */
public class TaskContext {
    public static final TaskContext ROOT = new TaskContext();
    private static final ThreadLocal<TaskContext> current = new ThreadLocal<>();

    public static TaskContext current() {
        TaskContext context = current.get();
        return context == null ? ROOT : context;
    }

    public TaskContext attach() {
        TaskContext previous = current();
        current.set(this);
        return previous;
    }

    public void detach(TaskContext toAttach) {
        current.set(toAttach);
    }
}
