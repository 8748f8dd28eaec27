package com.belrorix.camerakit.internal;

/** Told an operation's result when it has finished (onFinished). */
public interface FinishCallback extends UnaryFunction {}
