/*
 * An observer contract with separate callbacks for the subscription handle, each value, an error
 * and completion.
 */
package com.belrorix.camerakit.internal;

public interface ResultObserver extends MaybeResultObserver {
    void onComplete();

    void onSubscribe(Disposable disposable);

    void onError(Throwable error);

    void onNext(Object value);
}
