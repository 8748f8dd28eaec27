/*
 * On subscribe, looks up the render task stored under the key in the lens cache. If one is found,
 * it chains a completable that runs LensLoadMapper when the task completes and LensLoadCleanup as
 * the final callback. The resulting handle is stored on the subject, and a disposed subject
 * instead clears the cache entry.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LensLoadAction implements SubjectObserver {
    public final LensCache lensCache;
    public final long key;
    public final ValueProvider provider;
    public final Object input;
    public final Object extra;
    public final UnaryFunction callback;
    public final LensLoadListener listener;

    public LensLoadAction(LensCache lensCache, long j, ValueProvider valueProvider, Object obj, LensLoadListener loadListener, Object obj2, UnaryFunction function) {
        this.lensCache = lensCache;
        this.key = j;
        this.provider = valueProvider;
        this.input = obj;
        this.extra = obj2;
        this.callback = function;
        this.listener = loadListener;
    }

    @Override
    public final void subscribe(SubjectState state) {
        StatefulSubject statefulSubject = (StatefulSubject) state;
        DisposableResource currentAction = (DisposableResource) statefulSubject.get();
        // A disposed subject means the result is no longer wanted, so the entry is dropped and
        // nothing is scheduled.
        if (DisposableRefs.isDisposed(currentAction)) {
            LensCache.clearEntry(this.lensCache, this.key);
            return;
        }
        DisposableResource existingAction = (DisposableResource) statefulSubject.get();
        if (!DisposableRefs.isDisposed(existingAction)) {
            LensCache fieldWithType = this.lensCache;
            ReentrantLock reentrantLock = fieldWithType.lock;
            long id = this.key;
            // The entry map is read under the cache's lock, and the lock is released in finally
            // even if get throws.
            reentrantLock.lock();
            AbstractRenderTask task = null;
            try {
                AbstractRenderTask found = (AbstractRenderTask) fieldWithType.entries.get(id);
                task = found;
            } finally {
                reentrantLock.unlock();
            }
            DisposeHandle handle;
            // A missing task leaves the handle null, and that null is still passed to update.
            if (task != null) {
                Completables completable = (new TaskCompletable(task)).then(new LensLoadMapper(this.lensCache, this.key, statefulSubject, this.provider, this.input, this.listener, this.extra, this.callback));
                LensLoadCleanup ownerBlock = new LensLoadCleanup(this.lensCache, this.key);
                // The consumers and action passed in are no-ops, so LensLoadCleanup is the only
                // extra callback here.
                handle = HandleAdapters.wrap(completable.subscribe(NoOpCallbacks.EMPTY_CONSUMER, NoOpCallbacks.EMPTY_CONSUMER, NoOpCallbacks.EMPTY_ACTION, ownerBlock));
            } else {
                handle = null;
            }
            DisposableRefs.update(statefulSubject, handle);
        } else {
            LensCache.clearEntry(this.lensCache, this.key);
        }
    }
}
