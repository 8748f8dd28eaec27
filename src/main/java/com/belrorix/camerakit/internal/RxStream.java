package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** An RxObservable whose operators return RxStream stages. */
public abstract class RxStream extends RxObservable implements RxStreamSource {
    /** The default bound of a(mapper, maxConcurrency, bufferSize): inner sources at once. */
    public static final int a = 128;

    /** Compose: the transformer's result, as an RxStream. */
    public final RxStream a(RxStreamTransformer transformer) {
        RxStreamSource result = transformer.a(this);
        if (result instanceof RxStream) {
            return (RxStream) result;
        }
        return new RxStream() {
            @Override
            public void c(RxObserver observer) {
                result.a(observer);
            }
        };
    }

    /**
     * FlatMap: each item becomes an RxStreamSource source (mapper) whose items are merged; at most
     * maxConcurrency are subscribed at once, the others wait their turn. Nothing is buffered
     * ahead here, so bufferSize bounds nothing.
     */
    public final RxStream a(ItemMapper mapper, int maxConcurrency, int bufferSize) {
        RxStream source = this;
        return new RxStream() {
            @Override
            public void c(RxObserver observer) {
                source.a(new FlowMergeObserver(observer, mapper, maxConcurrency));
            }
        };
    }

    /**
     * onSubscribe gets the upstream's RxDisposable first; onDispose runs once when the stream is
     * disposed.
     */
    public final RxStream a(RxConsumer onSubscribe, RxAction onDispose) {
        RxStream source = this;
        return new RxStream() {
            @Override
            public void c(RxObserver observer) {
                AtomicBoolean disposed = new AtomicBoolean();
                source.a(new FlowStageObserver(observer) {
                    @Override
                    public void a(RxDisposable d) {
                        onSubscribe.accept(d);
                        super.a(d);
                    }

                    @Override
                    public void c() {
                        if (disposed.compareAndSet(false, true)) {
                            run(onDispose);
                        }
                        super.c();
                    }
                });
            }
        };
    }

    /**
     * RetryWhen: the handler gets the stream of this source's errors (an RxStream) and returns an
     * RxStreamSource; each item of that resubscribes this source, its end ends the result
     * (RetryWhenObserver).
     */
    public final RxFlowable c(ItemMapper handler) {
        RxStream source = this;
        return new RxFlowable() {
            @Override
            public void c(RxObserver observer) {
                RetryWhenObserver.subscribe(source, handler, observer);
            }
        };
    }
}
