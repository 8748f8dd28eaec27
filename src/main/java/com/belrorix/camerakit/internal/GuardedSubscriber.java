/*
 * When a subject is delivered, wraps the stored callbacks and arguments in a LensLoadTask whose
 * loader calls holder.load. It then schedules that task on the owning cache and puts the returned
 * handle into the subject through DisposableHelper.replace.
 */
package com.belrorix.camerakit.internal;

public final class GuardedSubscriber implements SubjectConsumer {
    public final LensCache owner;
    public final Function0 onStarted;
    public final Object argument;
    public final Object argument2;
    public final Function1 onFinished;
    public final LensStateHolder holder;

    public GuardedSubscriber(LensCache lensCore, Function0 onStarted, Object argument, LensStateHolder holder, Object argument2, Function1 onFinished) {
        this.owner = lensCore;
        this.onStarted = onStarted;
        this.argument = argument;
        this.argument2 = argument2;
        this.onFinished = onFinished;
        this.holder = holder;
    }

    @Override
    public final void accept(SubjectState state) {
        StatefulSubject subject = (StatefulSubject) state;
        // A subject that is already disposed gets nothing scheduled and keeps its current handle.
        if (!DisposableHelper.isDisposed((Disposable) subject.get())) {
            LensCache lensCore = this.owner;
            LensLoadTask task = new LensLoadTask(subject, this.onStarted, this.argument, value -> this.holder.load(value), this.argument2, this.onFinished);
            Disposable scheduled = lensCore.schedule(task);
            DisposableHelper.replace(subject, scheduled);
        }
    }
}
