package com.belrorix.camerakit.internal;

/** The context a transport stream runs in. */
public final class ExecutionContext {}
