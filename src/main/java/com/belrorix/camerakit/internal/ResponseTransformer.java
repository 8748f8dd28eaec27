package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Applies a ResponsePolicy to a call: a failed completable is subscribed again, up to the policy's retries; disposing disposes the attempt running. */
public class ResponseTransformer {
    public final Mapper forPolicy(ResponsePolicy policy) {
        return upstream -> new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                AtomicInteger attempts = new AtomicInteger();
                AtomicReference<Disposable> current = new AtomicReference<>();
                ((Completables) upstream).subscribeObserver(new CompletionObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                        DisposableHelper.replace(current, handle);
                        if (attempts.get() == 0) {
                            observer.onSubscribe(Disposable.fromRunnable(() -> DisposableHelper.dispose(current)));
                        }
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (attempts.incrementAndGet() > policy.retries) {
                            observer.onError(error);
                        } else {
                            ((Completables) upstream).subscribeObserver(this);
                        }
                    }
                });
            }
        };
    }
}
