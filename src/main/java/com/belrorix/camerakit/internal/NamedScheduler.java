package com.belrorix.camerakit.internal;

/** A scheduler with its name; work goes to delegate. */
public final class NamedScheduler {
    public final String name;
    public final TaskScheduler delegate;

    public NamedScheduler(String name, TaskScheduler delegate) {
        this.name = name;
        this.delegate = delegate;
    }
}
