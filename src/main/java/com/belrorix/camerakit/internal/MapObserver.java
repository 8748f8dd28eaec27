package com.belrorix.camerakit.internal;

/** Maps the result with the mapper; a failing or null mapping becomes the error. */
public final class MapObserver implements ResultObserver {
    public final ResultObserver downstream;
    public final Mapper mapper;

    public MapObserver(ResultObserver downstream, Mapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        Object mapped;
        try {
            mapped = java.util.Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
