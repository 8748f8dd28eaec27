package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The stage RetryableTransformer adds to the errors' stream for a positive prefetch: each error
 * (and the end) is handed over to a worker of the transformer's scheduler, so retries start there.
 */
public final class RetryErrorsObserveOn implements RxStreamTransformer {
    public final RetryableTransformer transformer;

    public RetryErrorsObserveOn(RetryableTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final RxStreamSource a(RxStream errors) {
        return new RxStream() {
            @Override
            public void c(RxObserver observer) {
                RxWorker worker = transformer.scheduler.a();
                errors.a(new FlowStageObserver(observer) {
                    @Override
                    public void a(Object value) {
                        worker.a(() -> super.a(value), 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void a(Throwable error) {
                        worker.a(() -> {
                            super.a(error);
                            worker.c();
                        }, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void a() {
                        worker.a(() -> {
                            super.a();
                            worker.c();
                        }, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void c() {
                        upstream.c();
                        worker.c();
                    }
                });
            }
        };
    }
}
