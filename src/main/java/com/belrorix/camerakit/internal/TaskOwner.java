package com.belrorix.camerakit.internal;

/** Owns a lease; callback releases it. */
public class TaskOwner {
    public final Function0 callback;

    public TaskOwner(Function0 callback) {
        this.callback = callback;
    }
}
