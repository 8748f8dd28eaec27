package com.belrorix.camerakit.internal;

/** The emitter a pipeline task delivers its result to. */
public interface ExecutionContext {
}
