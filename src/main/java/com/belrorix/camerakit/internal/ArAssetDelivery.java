/*
 * Runs a lens load on a core dispatcher when a completion observer subscribes. subscribe packs the
 * stored emitter, pre-load callback, input, fallback value and release callback into a
 * LensLoadTask, whose load step forwards to the delivery target. It then posts that task, passes
 * the posted task and the observer to DisposableRefs.set, and finally flushes the dispatcher with
 * the stored long value.
 */
package com.belrorix.camerakit.internal;

public final class ArAssetDelivery implements CompletionSource {
    public final AssetDeliveryTarget listener;
    public final CoreDispatcher provider;
    public final long save;
    public final ResultEmitter save1;
    public final NullaryFunction save2;
    public final Object store;
    public final Object loader;
    public final UnaryFunction releaser;

    public ArAssetDelivery(CoreDispatcher dispatcher, long time, ResultEmitter emitter, NullaryFunction beforeLoad, Object component2, AssetDeliveryTarget target, Object function1, UnaryFunction release) {
        this.provider = dispatcher;
        this.save = time;
        this.save1 = emitter;
        this.save2 = beforeLoad;
        this.store = component2;
        this.loader = function1;
        this.releaser = release;
        this.listener = target;
    }

    public final void subscribe(CompletionObserver observer) {
        // The load step is a lambda over the listener field, so the target is read each time the
        // task loads, not when the task is built.
        LensLoadTask action = new LensLoadTask(this.save1, this.save2, this.store, value -> this.listener.load(value), this.loader, this.releaser);
        PostedTask task = this.provider.post(action);
        DisposableRefs.set((AtomicCompletionEmitter) observer, task);
        // The flush runs only after the task is posted and linked to the observer, so the task is
        // already queued when the dispatcher is flushed.
        CoreDispatcher.flush(this.provider, this.save);
    }
}
