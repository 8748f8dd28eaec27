package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * Subscribed by EffectsBatchOperation's single: posts the wrapped operation to the lens core and
 * keeps the posted task in the emitter (disposing it cancels the work); once applied, the ids of
 * the set of cache keys are dispatched to the manager. Its trailing flag is kept as given (the
 * caller passes false; nothing reads it).
 */
public final class BatchOperationSource implements SubscriptionConsumer {
    public final CacheHolder manager;
    public final EffectsCore core;
    public final FilterOperation operation;
    public final Object input;
    public final ValueProvider onStarted;
    public final InvokableMapper onFinished;
    public final boolean flag;

    public BatchOperationSource(CacheHolder manager, EffectsCore core, FilterOperation operation, Object input, ValueProvider onStarted, InvokableMapper onFinished, boolean flag) {
        this.manager = manager;
        this.core = core;
        this.operation = operation;
        this.input = input;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.flag = flag;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) coreManager -> {
            LoadSteps.run(subject, onStarted, Unit.INSTANCE, keys -> {
                Object result = operation.apply(keys);
                HashSet ids = new HashSet();
                for (CacheKey key : (Iterable<CacheKey>) (Set) keys) {
                    ids.add(key.id);
                }
                new DispatchSetRunnable(manager, ids).run();
                return result;
            }, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
