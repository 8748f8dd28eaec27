package com.belrorix.camerakit.internal;

/** A TaskStream's items mapped by the mapper; a failing mapping ends it with the error. */
public final class ActionFlow extends TaskStream {
    public final TaskStream source;
    public final Mapper mapper;

    public ActionFlow(TaskStream source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Subscriber() {
            Disposable upstream;

            @Override
            public void onSubscribe(Disposable d) {
                upstream = d;
                subscriber.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                Object mapped;
                try {
                    mapped = java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
