package com.belrorix.camerakit.internal;

/** A completion-only source with the operators its callers use. */
public abstract class Completable extends Completables {
    /** This source, subscribed on the scheduler's executor. */
    public final Completable subscribeOn(Scheduler scheduler) {
        Completable upstream = this;
        return new Completable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                scheduler.executor.execute(() -> upstream.subscribeObserver(observer));
            }
        };
    }

    /** Subscribes: onComplete runs on completion, onError gets the failure; disposing stops both. */
    public final Disposable subscribe(Action onComplete, Consumer onError) {
        CallbackObserver callbacks = new CallbackObserver(onComplete, onError);
        subscribeObserver(callbacks);
        return callbacks;
    }

    /** A handle that is only marked disposed. */
    static class Flag implements DisposableHandle {
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class CallbackObserver extends Flag implements CompletionObserver {
        final Action onComplete;
        final Consumer onError;
        volatile DisposableHandle upstream;

        CallbackObserver(Action onComplete, Consumer onError) {
            this.onComplete = onComplete;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(DisposableHandle handle) {
            upstream = handle;
            if (disposed) {
                handle.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposed) {
                return;
            }
            disposed = true;
            try {
                onComplete.run();
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed) {
                RxJavaPlugins.onError(error);
                return;
            }
            disposed = true;
            try {
                onError.accept(error);
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            DisposableHandle handle = upstream;
            if (handle != null) {
                handle.dispose();
            }
        }
    }
}
