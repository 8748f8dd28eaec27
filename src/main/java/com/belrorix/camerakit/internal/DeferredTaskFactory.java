/*
 * Turns a Unit trigger into a Completable that runs a LensLoadEmitter over the captured cache,
 * entry key, subject, load hooks, fallback and argument.
 */
package com.belrorix.camerakit.internal;

public final class DeferredTaskFactory implements Mapper {
    public final LensCache lensCache;
    public final long key;
    public final SubjectState subjectState;
    public final ValueProvider beforeLoad;
    public final Object fallback;
    public final Object argument;
    public final InvokableMapper onResult;
    public final LensEventDispatcher dispatcher;

    public DeferredTaskFactory(LensCache lensCache, long key, StatefulSubject statefulSubject, ValueProvider beforeLoad, Object fallback, LensEventDispatcher dispatcher, Object argument, InvokableMapper onResult) {
        this.lensCache = lensCache;
        this.key = key;
        this.subjectState = statefulSubject;
        this.beforeLoad = beforeLoad;
        this.fallback = fallback;
        this.argument = argument;
        this.onResult = onResult;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is only null-checked. The work depends entirely on the fields
        // captured at construction.
        ArgChecks.checkNotNullParameter((Unit) obj, "");
        // The dispatcher and the result mapper are adapted to the emitter's callback types by
        // lambdas that forward each value unchanged.
        return Completables.create(new LensLoadEmitter(this.lensCache, this.key, this.subjectState, this.beforeLoad, this.fallback, value -> this.dispatcher.dispatch(value), this.argument, result -> this.onResult.apply(result)));
    }
}
