/*
 * Runs lens commands on the lens core and times each run for registered listeners. apply and emit
 * both go through dispatch. dispatch skips the work when the owning cache is released; otherwise
 * it checks the caller's thread, prepares the core manager and hands the command to the cache
 * holder. subscribeAsync and createSingle return Singles that complete with Unit at once when the
 * cache is released, and otherwise wrap the callbacks in subscribe-time objects bound to this
 * dispatcher.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensEventDispatcher extends ListenerRegistry implements DispatchOperation {
    public final DispatchLensCache owner;
    public final CacheHolder lifecycle;
    public final WallClock clock;
    public final LensScheduler scheduler;

    @Override
    public final EventStream withTimeout(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return EventStream.create(new DisposableSubscriber(this)).transform(new LensEventAccumulatorMapper(timeout, timeUnit, this));
    }

    @Override
    public final String toString() {
        return TextJoiner.join(new StringBuilder(""), Unit.INSTANCE, ", trace: true]");
    }

    public LensEventDispatcher(DispatchLensCache lensCore, CacheHolder cacheHolder) {
        this.owner = lensCore;
        this.lifecycle = cacheHolder;
        // The clock and scheduler are taken from the cache once, at construction.
        this.clock = lensCore.wallClock();
        this.scheduler = lensCore.scheduler();
    }

    @Override
    public final Object apply(Object command) {
        return dispatch(command);
    }

    public final Unit dispatch(Object command) {
        DispatchLensCache lensCore = owner;
        Unit unit = Unit.INSTANCE;
        // The clock is read only when listeners exist. With no listeners, startTime stays 0 and no
        // duration is computed.
        boolean isListenersNotEmpty = !listeners.isEmpty();
        long startTime = isListenersNotEmpty ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !lensCore.released;
        LensCoreAccess coreAccess = lensCore.core;
        Unit dispatched;
        // A released cache skips the command entirely, with no thread check and no core access.
        if (active) {
            ThreadBinding binding = (ThreadBinding) coreAccess.threadBinding.getValue();
            // The lens core may only be touched from the thread it is bound to.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextFinisher.finish(TextBuilder.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = binding.coreManager;
            LensCoreAccess.prepare(coreAccess, coreManager);
            LensCommand lensCommand = (LensCommand) command;
            // The command must be a LensCommand; emit also routes its event through this cast.
            CacheHolder.apply(lifecycle, coreManager, lensCommand);
            dispatched = unit;
        } else {
            dispatched = null;
        }
        // Both branches end at Unit.INSTANCE, so the return value never shows whether the command
        // ran.
        if (dispatched != null) {
            unit = dispatched;
        }
        if (isListenersNotEmpty) {
            // Listeners get the duration even when a released cache skipped the command. Example:
            // start 1000 and end 1004 give onDuration(4).
            long elapsed = clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (ResultListener listener : (CopyOnWriteArrayList<ResultListener>) listeners) {
                listener.onDuration(elapsed);
            }
        }
        return unit;
    }

    @Override
    public final Object emit(LensEvent event) {
        return dispatch(event);
    }

    @Override
    public final Singles subscribeAsync(Object obj, Function0 onStarted, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        // A released cache yields an already-completed Single, and nothing runs.
        Singles single = owner.released ? Singles.just(Unit.INSTANCE) : Singles.create(new DispatchOnSubscribe(owner, onStarted, Unit.INSTANCE, this, obj, onFinished));
        return single;
    }

    @Override
    public final Singles createSingle(long j, Object obj, Function0 onStarted, Function1 onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        Singles single;
        if (owner.released) {
            single = Singles.just(Unit.INSTANCE);
            // Only in the released case is the cache told that request j was skipped.
            LensCache.notifySkipped(owner, j);
        } else {
            single = Singles.create(new TimedDispatchOnSubscribe(owner, j, onStarted, Unit.INSTANCE, this, obj, onFinished));
        }
        return single;
    }

}
