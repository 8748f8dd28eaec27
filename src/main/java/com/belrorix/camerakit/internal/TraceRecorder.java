package com.belrorix.camerakit.internal;

/** Records traces. */
public class TraceRecorder {}
