package com.belrorix.camerakit.internal;

/**
 * Receives a stream's signals. A single-valued source's item is its success, so onNext and
 * onSuccess stand for each other: an implementer overrides the one it handles. Sources of one
 * value may never complete.
 */
public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onError(Throwable error);

    default void onNext(T value) {
        onSuccess(value);
    }

    default void onSuccess(T value) {
        onNext(value);
    }

    default void onComplete() {}
}
