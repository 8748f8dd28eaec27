package com.belrorix.camerakit.internal;

/** Holds disposables to dispose together. */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean delete(Disposable d);
}
