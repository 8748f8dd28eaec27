/*
 * Stream component whose start subscribes to the event source. It maps each event through
 * SignalBoundMapper and AppliedLensTimingMapper, then consumes the results with
 * DurationResultConsumer on the callback scheduler. The subscription is wrapped in a
 * DelayedDisposable on the timer scheduler. The returned disposable first emits on a dispose
 * signal shared with the mapper, then disposes that wrapper.
 */
package com.belrorix.camerakit.internal;

import android.content.SharedPreferences;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class MinSwipeDurationController implements StreamComponent {
    public final RxObservable eventSource;
    public final LensSettings settings;
    public final RxObservable dataSource;
    public final RxObservable scheduler;
    public final EventReporter timestampSource;
    public final LensScheduler timing;
    public final RxObservable outputSource;
    public final SharedPreferences preferences;
    public final TimeUnit minSwipeDurationTimeUnit;
    private final long minSwipeDuration;

    /**
     * The order is fixed: UnitResult.a is sent on the signal first, and only then is the
     * subscription disposed.
     */
    public static final void runDisposal(tn4 disposeSignal, RxDisposable subscription) {
        ArgChecks.d(disposeSignal, "$disposeSignal");
        ArgChecks.d(subscription, "$subscription");
        disposeSignal.a(UnitResult.a);
        subscription.c();
    }

    @Override
    public RxObservable events() {
        return StreamComponents.events(this);
    }

    @Override
    public RxDisposable start() {
        tn4 disposeSignal = new tn4();
        // The new disposeSignal goes both to SignalBoundMapper here and to runDisposal below, so
        // each start call gets its own signal tied to its own subscription.
        RxDisposable subscription = this.eventSource.k(new SignalBoundMapper(this, disposeSignal)).h(new AppliedLensTimingMapper(this)).a(((ExecutorHolder) this.timing).callbackScheduler).a(new DurationResultConsumer(this), RxEmptyCallbacks.e, RxEmptyCallbacks.c);
        TimeUnit timeUnit = this.minSwipeDurationTimeUnit;
        RxScheduler timerScheduler = ((ExecutorHolder) this.timing).timerScheduler;
        Closeable closeable = Disposables.NO_OP;
        ArgChecks.d(timeUnit, "timeUnit");
        ArgChecks.d(timerScheduler, "scheduler");
        // The subscription is wrapped with the configured minSwipeDuration in minSwipeDurationTimeUnit
        // and with the timer scheduler; with milliseconds, for example, that is minSwipeDuration ms.
        RxDisposable delayedDisposable = new DelayedDisposable(this.minSwipeDuration, timerScheduler, subscription, timeUnit);
        // Each start call returns a separate disposable, so disposing one does not affect the
        // subscription of another start call.
        return RxDisposable.a((RxAction) () -> runDisposal(disposeSignal, delayedDisposable));
    }

    /**
     * The executor holder is stored as timing, and start casts it back to ExecutorHolder to reach
     * its callback and timer schedulers.
     */
    public MinSwipeDurationController(RxObservable eventSource, LensSettings settings, RxObservable dataSource, RxObservable scheduler, EventReporter eventReporter, ExecutorHolder executorHolder, RxObservable outputSource, SharedPreferences sharedPreferences, WallClock wallClock, WallClock systemClock, Func0 calendarProvider, long minSwipeDuration, TimeUnit timeUnit) {
        ArgChecks.d(wallClock, "wallClock");
        ArgChecks.d(systemClock, "systemClock");
        ArgChecks.d(calendarProvider, "calendarProvider");
        ArgChecks.d(timeUnit, "minSwipeDurationTimeUnit");
        this.eventSource = eventSource;
        this.settings = settings;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        this.timestampSource = eventReporter;
        this.timing = executorHolder;
        this.outputSource = outputSource;
        this.preferences = sharedPreferences;
        this.minSwipeDurationTimeUnit = timeUnit;
        this.minSwipeDuration = minSwipeDuration;
    }
}
