/*
 * Resumes updates of one effect, identified by a CacheKey's id, on an effects core, and reports
 * how long each call took to the registered listeners. Synchronous calls run directly and must
 * come from the core's bound thread. subscribe and createSingle wrap the same work in sources that
 * take start and finish callbacks; createSingle also adds a delay. Once the core is released,
 * every path returns Unit without touching the core.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator implements FilterOperation {
    public final WallClock clock;
    public final EffectsCore effectsManager;
    public final LensScheduler scheduler;
    /**
     * Listeners receive the elapsed milliseconds. A copy-on-write list lets listeners be added or
     * removed while a call is iterating over them.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public DefaultFilterApplicator(EffectsCore effectsCore) {
        this.effectsManager = effectsCore;
        this.clock = effectsCore.clock();
        this.scheduler = effectsCore.scheduler();
    }

    @Override
    public final Observable delay(long j, TimeUnit timeUnit) {
        ArgChecks.checkNotNullParameter(timeUnit, "timeUnit");
        // Builds a stream from this applicator and maps it through a timed accumulator that uses
        // the given window.
        return Observable.create(new SubscribeOnSource(this)).flatMap(new TimedAccumulatorMapper(j, timeUnit, this));
    }

    @Override
    public final Object apply(Object obj) {
        return resumeFilterUpdates(obj);
    }

    @Override
    public final Object apply(OperationArgs args) {
        return resumeFilterUpdates(args);
    }

    // Resumes updates of the keyed effect on the core's thread and reports the elapsed time to listeners.
    public final Object resumeFilterUpdates(Object obj) {
        EffectsCore effectsCore = this.effectsManager;
        Unit result = Unit.INSTANCE;
        // The clock is read only when someone is listening, so calls with no listeners skip both
        // timestamps.
        boolean measure = !this.listeners.isEmpty();
        long start = measure ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !effectsCore.released;
        CoreWrapperHolder holder = effectsCore.coreHolder;
        Unit applied;
        if (active) {
            BoundCore boundCore = (BoundCore) holder.boundCore.getValue();
            // Example message: "Called on a thread with id [current] while expecting id [bound]".
            // The wrapper may be used only from the thread it is bound to.
            if (boundCore.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilders.appendAndBuild(ThreadChecks.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), boundCore.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = boundCore.wrapper;
            // prepare runs before every resume call. The argument must be a CacheKey, or the cast
            // below fails.
            CoreWrapperHolder.prepare(holder, wrapper);
            wrapper.resumeEffectUpdates(((CacheKey) obj).id);
            applied = result;
        } else {
            applied = null;
        }
        // applied is null only when the core is released, and result already holds Unit, so both
        // branches return Unit.
        if (applied != null) {
            result = applied;
        }
        if (measure) {
            // Elapsed time is reported even when the core was released and nothing was resumed.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            for (ResultListener listener : (CopyOnWriteArrayList<ResultListener>) this.listeners) {
                listener.onResult(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Singles subscribe(Object obj, ValueProvider onStarted, InvokableMapper onFinished) {
        ArgChecks.checkNotNullParameter(onStarted, "onStarted");
        ArgChecks.checkNotNullParameter(onFinished, "onFinished");
        EffectsCore effectsCore = this.effectsManager;
        // A released core yields an immediate Unit, and neither callback is invoked.
        return effectsCore.released ? Singles.just(Unit.INSTANCE) : Singles.create(new ResumeUpdatesSource(effectsCore, onStarted, Unit.INSTANCE, this, obj, onFinished));
    }

    @Override
    public final Singles createSingle(long j, Object obj, ValueProvider onStarted, InvokableMapper onFinished) {
        ArgChecks.checkNotNullParameter(onStarted, "onStarted");
        ArgChecks.checkNotNullParameter(onFinished, "onFinished");
        if (this.effectsManager.released) {
            Singles single = Singles.just(Unit.INSTANCE);
            // For a released core the delay is still passed to handleDelay, even though the
            // returned single already holds Unit.
            EffectsCore.handleDelay(this.effectsManager, j);
            return single;
        }
        return Singles.create(new DelayedResumeUpdatesSource(this.effectsManager, j, onStarted, Unit.INSTANCE, this, obj, onFinished));
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultFilterApplicator#resumeFilterUpdates, defaultValue: " + Unit.INSTANCE + ", trace: true]";
    }
}
