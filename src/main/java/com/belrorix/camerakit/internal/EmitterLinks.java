package com.belrorix.camerakit.internal;

/** Ties a task's handle to the emitter waiting on it, so disposing the emitter cancels the task. */
public abstract class EmitterLinks {
    public static boolean link(CompletionEmitter emitter, Disposable handle) {
        return DisposableHelper.set(emitter, handle);
    }
}
