package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** A value that can be read now and observed on an executor. */
public interface ObservableValue {
    Object get();

    void subscribe(Executor executor);
}
