package com.belrorix.camerakit.internal;

/** The options a transport is made with. */
public final class CallOptions {}
