/*
 * Connects a media input to lens processing in one of two modes. With shared input, connectInput
 * stores a single input under a lock and wakes subscribers blocked in awaitInput. awaitInput runs
 * on the processing scheduler and emits the input once it appears, and closing the returned handle
 * clears it. Without shared input, connectInput combines the input flow with the lens relay's
 * flow, maps each pair through InputConnector, and returns that subscription as a Closeable.
 * Whenever the code here reads and changes currentInput together, it holds lock.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LensMediaProcessor implements MediaProcessor, DisposableProvider, LensFlowSource {

    public final Source source;
    public final Observable inputFlow;
    public final boolean sharedInput;
    public final ExecutorSource scheduler;
    public final AtomicReference<Input> currentInput;
    public final ReentrantLock lock;
    public final Condition inputAvailable;
    /**
     * Relay created on the first getValue by LensRelayInitializer.
     */
    public final LazyValue lensHolder;

    public LensMediaProcessor(Source source, Observable inputFlow, boolean sharedInput, ExecutorHolder scheduler) {
        this.source = source;
        this.inputFlow = inputFlow;
        this.sharedInput = sharedInput;
        this.scheduler = scheduler;
        currentInput = new AtomicReference<Input>();
        lock = new ReentrantLock();
        inputAvailable = lock.newCondition();
        lensHolder = Lazies.of(LensRelayInitializer.INSTANCE);
    }

    @Override
    public Observable subscribeLens(LensEnvironment lensCore) {
        // Each subscription blocks a processing-scheduler thread in awaitInput until an input
        // exists or the subscription is disposed.
        return Observable.create((EmitterSubscribe) emitter -> {
                    awaitInput(this, emitter);
                })
                .subscribeOn(((ExecutorHolder) scheduler).processingScheduler).map(new MultipleMediaRequirementsMapper(lensCore));
    }

    @Override
    public Observable asFlow() {
        return LensFlowSourceDefaults.asFlow(this);
    }

    @Override
    public Closeable connectInput(final Input input) {
        ArgChecks.checkParameter(input, "input");
        Closeable closeable;
        if (sharedInput) {
            final ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // Only one input may be connected at a time; a second connect before close throws.
                if (!currentInput.compareAndSet(null, input)) {
                    throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
                }
                // Wakes every thread waiting in awaitInput; the lock must be held to signal.
                inputAvailable.signalAll();
            } finally {
                lock.unlock();
            }
            closeable = new Closeable() {

                @Override
                public final void close() {
                    // Closing clears the input only if it is still this input.
                    releaseInput(LensMediaProcessor.this, input);
                }
            };
        } else {
            Observable flow = inputFlow;
            LensEnvironmentRelay relay = (LensEnvironmentRelay) lensHolder.getValue();
            RelayFlow lensCoreFlow = new RelayFlow(relay);
            // combineLatest first emits once both flows have emitted, then again on each later
            // emission of either.
            Observable combined = Observable.combineLatest(flow, lensCoreFlow, PairCombiner.INSTANCE);
            closeable = CloseableAdapters.asCloseable(combined.map(new InputConnector(input)).subscribe(Callbacks.NEXT, Callbacks.ERROR, Callbacks.COMPLETE));
        }
        return closeable;
    }

    @Override
    public Disposable toDisposable() {
        // Each item of the input flow is mapped through InputSourceFunction; only the subscription
        // handle is returned.
        return inputFlow.map(new InputSourceFunction(this)).subscribe(Callbacks.NEXT, Callbacks.ERROR, Callbacks.COMPLETE);
    }

    // Blocks until an input is connected or the emitter is disposed, then emits the input if there is one.
    public static final void awaitInput(final LensMediaProcessor mediaProcessor, FlowEmitter emitter) throws InterruptedException {
        ArgChecks.checkParameter(mediaProcessor, "this$0");
        ArgChecks.checkParameter(emitter, "emitter");
        // Disposing the emitter runs signalWaiters, which wakes the loop below so it sees the
        // disposal and exits.
        final ReferenceDisposable subscription = Disposable.fromAction(new Action() {

            @Override
            public final void run() {
                signalWaiters(mediaProcessor);
            }
        });
        DisposableObserverWrapper observerWrapper = (DisposableObserverWrapper) emitter;
        // The disposable is attached before waiting, so a dispose during the wait triggers the
        // wake-up.
        DisposableHelper.set(observerWrapper, subscription);
        Lock lock = mediaProcessor.lock;
        lock.lock();
        try {
            // Both conditions are rechecked after each wake-up, which also handles spurious
            // returns from await.
            while (!DisposableHelper.isDisposed((Disposable) ((DisposableObserverWrapper) emitter).get()) && mediaProcessor.currentInput.get() == null) {
                mediaProcessor.inputAvailable.await();
            }
        } finally {
            lock.unlock();
        }
        // The input is read after unlocking, so a close in between means nothing is emitted; a
        // disposal with no input also emits nothing.
        Input input = mediaProcessor.currentInput.get();
        if (input != null) {
            observerWrapper.onNext(input);
        }
    }

    public static final void signalWaiters(LensMediaProcessor mediaProcessor) {
        ArgChecks.checkParameter(mediaProcessor, "this$0");
        Lock lock = mediaProcessor.lock;
        lock.lock();
        try {
            // Signals only while no input is set; once one is set, connectInput has already
            // signalled the waiters.
            if (mediaProcessor.currentInput.get() == null) {
                mediaProcessor.inputAvailable.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    public static final void releaseInput(LensMediaProcessor mediaProcessor, Input input) {
        ArgChecks.checkParameter(mediaProcessor, "this$0");
        ArgChecks.checkParameter(input, "$input");
        mediaProcessor.lock.lock();
        try {
            // If the input was already released or replaced, a close only logs, so closing twice
            // changes nothing.
            if (!mediaProcessor.currentInput.compareAndSet(input, null)) {
                Logs.INSTANCE.debug("DefaultLensMediaProcessor", "Closed already.");
            }
        } finally {
            mediaProcessor.lock.unlock();
        }
    }
}
