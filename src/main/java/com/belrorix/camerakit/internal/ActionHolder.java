package com.belrorix.camerakit.internal;

/** Holds the action a ShutdownTask performs. */
public class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public interface Action {
        void perform();
    }
}
