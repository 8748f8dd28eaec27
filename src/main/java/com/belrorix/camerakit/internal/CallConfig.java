package com.belrorix.camerakit.internal;

/** The options of a call a channel makes. */
public final class CallConfig {}
