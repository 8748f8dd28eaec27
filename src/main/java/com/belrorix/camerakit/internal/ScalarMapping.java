package com.belrorix.camerakit.internal;

/** flatMap of a scalar source: maps its one value at subscribe time, without an operator. */
public abstract class ScalarMapping {
    /** False when source is not a ScalarSupplier; else subscribes observer to the mapped source. */
    public static boolean trySubscribe(ObservableSource source, Subscriber observer, Mapper mapper) {
        if (!(source instanceof ScalarSupplier)) {
            return false;
        }
        ObservableSource mapped;
        try {
            Object value = ((ScalarSupplier) source).get();
            if (value == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }
            mapped = (ObservableSource) java.util.Objects.requireNonNull(
                    mapper.apply(value), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(e);
            return true;
        }
        if (mapped instanceof ScalarSupplier) {
            Object inner = ((ScalarSupplier) mapped).get();
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            if (inner != null) {
                observer.onNext(inner);
            }
            observer.onComplete();
        } else {
            mapped.subscribe(observer);
        }
        return true;
    }
}
