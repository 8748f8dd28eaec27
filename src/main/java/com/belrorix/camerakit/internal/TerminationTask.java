package com.belrorix.camerakit.internal;

/** Marks a parent channel terminated. */
public final class TerminationTask implements Runnable {
    public final ParentChannel parent;

    public TerminationTask(ParentChannel parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.terminated = true;
    }
}
