package com.belrorix.camerakit.internal;

/** Tags a call's trace. */
public final class TraceTag {}
