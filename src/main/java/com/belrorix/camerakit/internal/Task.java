package com.belrorix.camerakit.internal;

/** A render task: values are pushed into it (onNext) and it streams them. */
public interface Task {
    void onNext(Object value);
}
