/*
 * Runs a Runnable on a worker by wrapping it with the completion signal in an ActionRunner, and
 * returns the worker's handle for the scheduled task.
 */
package com.belrorix.camerakit.internal;

public final class RunnableScheduling extends ScheduledAction {

    public final Runnable action;
    public RunnableScheduling(Runnable action) {
        super();
        this.action = action;
        // The check comes after the assignment, but a null action still fails construction.
        ArgChecks.checkParameter(action, "action");
    }

    @Override
    public final Disposable scheduleOn(TaskWorker worker, CompletionSignal actionCompletable) {
        Disposable schedule = worker.schedule(new ActionRunner(action, actionCompletable));
        Disposable disposable = schedule;
        ArgChecks.checkExpression(disposable, "actualWorker.schedule(On\u2026tion, actionCompletable))");
        return schedule;
    }

}
