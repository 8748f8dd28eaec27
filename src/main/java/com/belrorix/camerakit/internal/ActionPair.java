package com.belrorix.camerakit.internal;

public abstract class ActionPair {
    // Constructor used by subclasses; the argument is ignored.
    public ActionPair(int marker) {
        this();
    }

    public ActionPair() {
    }

    public abstract ActionStep first();

    public abstract ActionStep second();
}
