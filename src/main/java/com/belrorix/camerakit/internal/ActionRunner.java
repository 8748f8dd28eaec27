package com.belrorix.camerakit.internal;

/** Runs the action, then tells the signal (also when the action fails). */
public final class ActionRunner implements Runnable {
    public final Runnable action;
    public final CompletionSignal signal;

    public ActionRunner(Runnable action, CompletionSignal signal) {
        this.action = action;
        this.signal = signal;
    }

    @Override
    public final void run() {
        try {
            action.run();
        } finally {
            signal.onComplete();
        }
    }
}
