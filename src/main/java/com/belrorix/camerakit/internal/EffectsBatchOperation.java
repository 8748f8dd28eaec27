/*
 * Wraps a filter operation so that applying it to a set of cache keys also sends those keys' ids
 * to the effects manager, and waits until that dispatch has finished on the manager's scheduler.
 * Delayed streams go straight to the wrapped operation. Asynchronous subscription builds a batch
 * source from the manager, the core, the wrapped operation, the input and both callbacks.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class EffectsBatchOperation implements Operation {
    public final FilterOperation applicator;
    public final FilterOperation delegate;
    public final CacheHolder effectsManager;
    public final EffectsCore trackerFactory;

    /**
     * The same filter operation fills both delegate and applicator, so delay and apply reach one
     * object.
     */
    public EffectsBatchOperation(FilterOperation filterOperation, EffectsCore effectsCore, CacheHolder effectsManager) {
        this.delegate = filterOperation;
        this.trackerFactory = effectsCore;
        this.effectsManager = effectsManager;
        this.applicator = filterOperation;
    }

    @Override
    public final Observable delay(long j, TimeUnit timeUnit) {
        ArgChecks.checkNotNullParameter(timeUnit, "timeUnit");
        return this.applicator.delay(j, timeUnit);
    }

    @Override
    public final Object apply(OperationArgs args) {
        return apply((Object) args);
    }

    @Override
    public final Object apply(Object obj) {
        // The wrapped operation runs first and its result is what this method returns. The input
        // must be a Set of CacheKey, or the casts below fail.
        Object result = this.delegate.apply(obj);
        CacheHolder manager = this.effectsManager;
        // Collecting into a HashSet drops duplicates, so keys that share an id are dispatched only
        // once.
        HashSet hashSet = new HashSet();
        for (CacheKey cacheKey : (Iterable<CacheKey>) (Set) obj) {
            hashSet.add(cacheKey.id);
        }
        // Dispatches the applied keys on the manager's scheduler and waits for completion.
        Completables completable = Completables.fromAction(new DispatchSetRunnable(manager, hashSet))
                .subscribeOn(((ExecutorHolder) manager.scheduler).scheduler);
        BlockingObserver observer = new BlockingObserver();
        completable.subscribe(observer);
        // Blocks the calling thread until the completable finishes on the manager's scheduler.
        observer.await();
        return result;
    }

    @Override
    public final Singles subscribe(Object obj, ValueProvider onStarted, InvokableMapper onFinished) {
        ArgChecks.checkNotNullParameter(onStarted, "onStarted");
        ArgChecks.checkNotNullParameter(onFinished, "onFinished");
        // The trailing false is passed unchanged to the batch source.
        return Singles.create(new BatchOperationSource(this.effectsManager, this.trackerFactory, this.delegate, obj, onStarted, onFinished, false));
    }
}
