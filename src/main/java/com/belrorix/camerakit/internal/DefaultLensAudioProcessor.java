/*
 * Bridges an external audio Source to lens-core audio processing. Subscribing to the completable
 * from invoke attaches the source through wrapperObservable, records that subscription in
 * attachedSource and publishes the lens processor to scheduler; disposing it publishes Absent and
 * clears the record. connectInput detaches the source while a direct input is connected, and on
 * close re-attaches it if the recorded subscription is unchanged. attachedSource is the state
 * these paths share.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;

public final class DefaultLensAudioProcessor implements UnaryFunction, AudioProcessor {
    public final Source source;
    public final AbstractRenderTask scheduler;
    /**
     * Holds the subscription that keeps the source attached, with EmptyDisposable meaning none;
     * readers map DISPOSED to EmptyDisposable before comparing.
     */
    public final CompletableInterval attachedSource;
    public final CompletableInterval inputSubject;
    public final Completables wrapperObservable;
    public final InputForwarder inputConnector;

    public DefaultLensAudioProcessor(Source source) {
        this.source = source;
        this.scheduler = ValueSubject.createDefault(Absent.INSTANCE).asWrappedTask();
        this.attachedSource = new CompletableInterval(EmptyDisposable.INSTANCE);
        this.inputSubject = new CompletableInterval(Disposable.empty());
        // Cold completable; each subscriber runs attachSource.
        this.wrapperObservable = Hooks.onAssembly(Completables.create((CompletableStartAction) emitter -> attachSource(this, emitter)));
        this.inputConnector = new InputForwarder(this);
    }

    /**
     * Runs when the Closeable from connectInput is closed. The input is closed first, and the
     * source is re-subscribed only if connectInput had detached it; the new observer then replaces
     * the recorded subscription.
     */
    public static final void closeInput(AudioProcessor.Input input, Closeable closeable, boolean wasAttachedToSource, Disposable captured, DefaultLensAudioProcessor this$0)
            throws IOException {
        ArgChecks.checkNotNullParameter(input, "$input");
        ArgChecks.checkNotNullParameter(closeable, "$inputCloseable");
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        Logging.INSTANCE.debug("DefaultLensAudioProcessor", "connectInput(" + input + "), close");
        closeable.close();
        if (wasAttachedToSource) {
            Disposable current = (Disposable) this$0.attachedSource.current.get();
            // Re-attach the source only if nothing replaced the detached subscription meanwhile.
            if (ArgChecks.areEqual(captured, current == DisposableHelper.DISPOSED ? EmptyDisposable.INSTANCE : current)) {
                CompletableInterval interval = this$0.attachedSource;
                Completables completable = this$0.wrapperObservable;
                SubscriptionObserver observer = new SubscriptionObserver();
                completable.subscribe(observer);
                DisposableHelper.set(interval.current, observer);
            }
        }
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        ArgChecks.checkNotNullParameter(input, "input");
        Disposable current = (Disposable) this.attachedSource.current.get();
        // DISPOSED is normalised to EmptyDisposable so that closeInput later compares against the
        // same form of the value.
        Disposable captured = current == DisposableHelper.DISPOSED ? EmptyDisposable.INSTANCE : current;
        boolean wasAttachedToSource = false;
        // Only a live subscription is disposed and counted as attached. A null or already disposed
        // one leaves wasAttachedToSource false, so closing will not re-attach.
        if (captured != null) {
            if (true == captured.isDisposed()) {
                wasAttachedToSource = false;
            } else {
                captured.dispose();
                wasAttachedToSource = true;
            }
        }
        Logging.INSTANCE.debug("DefaultLensAudioProcessor", "connectInput(" + input + "), wasAttachedToSource = " + wasAttachedToSource);
        // The input is connected only after the source subscription has been disposed.
        Closeable inputCloseable = this.inputConnector.connectInput(input);
        boolean attached = wasAttachedToSource;
        return new Closeable() {
            @Override
            public final void close() throws IOException {
                DefaultLensAudioProcessor.closeInput(input, inputCloseable, attached, captured, DefaultLensAudioProcessor.this);
            }
        };
    }

    /**
     * Nothing is attached until the returned completable is subscribed, and each subscription runs
     * emitLensCoreAudio anew.
     */
    public final Completables createLensCoreObservable(LensCoreAudioProcessor lensCoreAudioProcessor) {
        ArgChecks.checkNotNullParameter(lensCoreAudioProcessor, "lensCoreAudioProcessor");
        return Completables.create((CompletableStartAction) emitter -> emitLensCoreAudio(this, lensCoreAudioProcessor, emitter));
    }

    @Override
    public final Object invoke(Object obj) {
        return createLensCoreObservable((LensCoreAudioProcessor) obj);
    }

    /**
     * The source subscription is recorded in attachedSource before the processor is published. The
     * emitter gets a composite, so disposing the outer subscription both runs detachSource and
     * disposes the inner observer.
     */
    public static final void emitLensCoreAudio(DefaultLensAudioProcessor this$0, LensCoreAudioProcessor lensCoreAudioProcessor, CompletionEmitter emitter) {
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        ArgChecks.checkNotNullParameter(lensCoreAudioProcessor, "$lensCoreAudioProcessor");
        ArgChecks.checkNotNullParameter(emitter, "emitter");
        DisposableHandle detachDisposable = Disposable.fromAction((Action) () -> detachSource(this$0));
        Completables completable = this$0.wrapperObservable;
        SubscriptionObserver observer = new SubscriptionObserver();
        completable.subscribe(observer);
        DisposableHelper.set(this$0.attachedSource.current, observer);
        CompositeDisposable composite = new CompositeDisposable(new Disposable[]{detachDisposable, observer});
        DisposableHelper.setDisposable((DisposableEmitter) emitter, composite);
        this$0.scheduler.accept(new Present(lensCoreAudioProcessor));
    }

    /**
     * Publishes Absent and overwrites the record with EmptyDisposable. A pending connectInput
     * close then no longer matches its captured value and will not re-attach.
     */
    public static final void detachSource(DefaultLensAudioProcessor this$0) {
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        this$0.scheduler.accept(Absent.INSTANCE);
        CompletableInterval interval = this$0.attachedSource;
        EmptyDisposable disposed = EmptyDisposable.INSTANCE;
        DisposableHelper.set(interval.current, disposed);
    }

    /**
     * The Closeable from source.attach is wrapped and set as the emitter's disposable, which ties
     * the attachment to this subscription.
     */
    public static final void attachSource(DefaultLensAudioProcessor this$0, CompletionEmitter emitter) {
        ArgChecks.checkNotNullParameter(this$0, "this$0");
        ArgChecks.checkNotNullParameter(emitter, "emitter");
        DisposableHandle handle = Disposables.fromCloseable(this$0.source.attach(this$0.inputConnector));
        DisposableHelper.setDisposable((DisposableEmitter) emitter, handle);
    }
}
