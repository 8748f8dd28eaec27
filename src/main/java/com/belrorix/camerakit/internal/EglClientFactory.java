package com.belrorix.camerakit.internal;

/** Makes the client that renders on an EGL context, given the context and the GL thread's executor. */
public interface EglClientFactory extends Func2 {
}
