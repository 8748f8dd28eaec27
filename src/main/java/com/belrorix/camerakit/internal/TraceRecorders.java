package com.belrorix.camerakit.internal;

public abstract class TraceRecorders {
    public static final TraceRecorder RECORDER = new TraceRecorder();
}
