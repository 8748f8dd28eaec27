package com.belrorix.camerakit.internal;

/** u74.a never emits: with the screen's orientation there is no rotation to assume. */
public abstract class u74 {
    public static final p54 a = new p54() {
        @Override
        public void c(md4 observer) {
            observer.a(new ArrayObservableDisposable(observer, null));
        }
    };
}
