package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** Observable under another short name: a p54 whose operators return lc2 stages. */
public abstract class lc2 extends p54 implements un4 {
    /** The default bound of a(mapper, maxConcurrency, bufferSize): inner sources at once. */
    public static final int a = 128;

    /** Compose: the transformer's result, as an lc2. */
    public final lc2 a(lh2 transformer) {
        un4 result = transformer.a(this);
        if (result instanceof lc2) {
            return (lc2) result;
        }
        return new lc2() {
            @Override
            public void c(md4 observer) {
                result.a(observer);
            }
        };
    }

    /**
     * FlatMap: each item becomes an un4 source (mapper) whose items are merged; at most
     * maxConcurrency are subscribed at once, the others wait their turn. Nothing is buffered
     * ahead here, so bufferSize bounds nothing.
     */
    public final lc2 a(ij2 mapper, int maxConcurrency, int bufferSize) {
        lc2 source = this;
        return new lc2() {
            @Override
            public void c(md4 observer) {
                source.a(new FlowMergeObserver(observer, mapper, maxConcurrency));
            }
        };
    }

    /** onSubscribe gets the upstream's RxDisposable first; onDispose runs once when the stream is disposed. */
    public final lc2 a(gk2 onSubscribe, a3 onDispose) {
        lc2 source = this;
        return new lc2() {
            @Override
            public void c(md4 observer) {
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
     * RetryWhen: the handler gets the stream of this source's errors (an lc2) and returns an un4;
     * each item of that resubscribes this source, its end ends the result (RetryWhenObserver).
     */
    public final eg2 c(ij2 handler) {
        lc2 source = this;
        return new eg2() {
            @Override
            public void c(md4 observer) {
                RetryWhenObserver.subscribe(source, handler, observer);
            }
        };
    }
}
