package com.belrorix.camerakit.internal;

/** NoRotation.a never emits: with the screen's orientation there is no rotation to assume. */
public abstract class NoRotation {
    public static final RxObservable a = new RxObservable() {
        @Override
        public void c(RxObserver observer) {
            observer.a(new ArrayObservableDisposable(observer, null));
        }
    };
}
