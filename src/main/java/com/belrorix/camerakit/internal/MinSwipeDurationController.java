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
    public final p54 eventSource;
    public final LensSettings settings;
    public final p54 dataSource;
    public final p54 scheduler;
    public final EventReporter timestampSource;
    public final LensScheduler timing;
    public final p54 outputSource;
    public final SharedPreferences preferences;
    public final TimeUnit minSwipeDurationTimeUnit;
    private final long minSwipeDuration;

    /**
     * The order is fixed: ct5.a is sent on the signal first, and only then is the subscription
     * disposed.
     */
    public static final void runDisposal(tn4 disposeSignal, b02 subscription) {
        x03.d(disposeSignal, "$disposeSignal");
        x03.d(subscription, "$subscription");
        disposeSignal.a(ct5.a);
        subscription.c();
    }

    @Override
    public p54 events() {
        return StreamComponents.events(this);
    }

    @Override
    public b02 start() {
        tn4 disposeSignal = new tn4();
        // The new disposeSignal goes both to SignalBoundMapper here and to runDisposal below, so
        // each start call gets its own signal tied to its own subscription.
        b02 subscription = this.eventSource.k(new SignalBoundMapper(this, disposeSignal)).h(new AppliedLensTimingMapper(this)).a(((ExecutorHolder) this.timing).callbackScheduler).a(new DurationResultConsumer(this), ok2.e, ok2.c);
        TimeUnit timeUnit = this.minSwipeDurationTimeUnit;
        j25 timerScheduler = ((ExecutorHolder) this.timing).timerScheduler;
        Closeable closeable = Disposables.NO_OP;
        x03.d(timeUnit, "timeUnit");
        x03.d(timerScheduler, "scheduler");
        // The subscription is wrapped with the configured minSwipeDuration in minSwipeDurationTimeUnit
        // and with the timer scheduler; with milliseconds, for example, that is minSwipeDuration ms.
        b02 delayedDisposable = new DelayedDisposable(this.minSwipeDuration, timerScheduler, subscription, timeUnit);
        // Each start call returns a separate disposable, so disposing one does not affect the
        // subscription of another start call.
        return b02.a((a3) () -> runDisposal(disposeSignal, delayedDisposable));
    }

    /**
     * The executor holder is stored as timing, and start casts it back to ExecutorHolder to reach
     * its callback and timer schedulers.
     */
    public MinSwipeDurationController(p54 eventSource, LensSettings settings, p54 dataSource, p54 scheduler, EventReporter eventReporter, ExecutorHolder executorHolder, p54 outputSource, SharedPreferences sharedPreferences, WallClock wallClock, WallClock systemClock, wi2 calendarProvider, long minSwipeDuration, TimeUnit timeUnit) {
        x03.d(wallClock, "wallClock");
        x03.d(systemClock, "systemClock");
        x03.d(calendarProvider, "calendarProvider");
        x03.d(timeUnit, "minSwipeDurationTimeUnit");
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
