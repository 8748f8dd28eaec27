package com.belrorix.camerakit.internal;

/** The context work runs in: a transport stream's, or the emitter a pipeline task delivers its result to. */
public interface ExecutionContext {
}
