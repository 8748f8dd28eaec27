package com.belrorix.camerakit.internal;

/** Passes the result on; an error is replaced by the mapper's value for it, else the argument. */
public final class MappingObserver implements ResultObserver {
    public final MappingSubscribe parent;
    public final ResultObserver downstream;

    public MappingObserver(MappingSubscribe parent, ResultObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        Object value;
        if (parent.mapper != null) {
            try {
                value = parent.mapper.apply(error);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(error, e));
                return;
            }
        } else {
            value = parent.argument;
        }
        if (value == null) {
            NullPointerException npe = new NullPointerException("Value supplied was null");
            npe.initCause(error);
            downstream.onError(npe);
            return;
        }
        downstream.onNext(value);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
