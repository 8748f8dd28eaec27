package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** Applies a ResponsePolicy to a call: a failed completable is subscribed again, up to the policy's retries. */
public class ResponseTransformer {
    public final Mapper forPolicy(ResponsePolicy policy) {
        return upstream -> new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                AtomicInteger attempts = new AtomicInteger();
                ((Completables) upstream).subscribeObserver(new CompletionObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                        if (attempts.get() == 0) {
                            observer.onSubscribe(handle);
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
