package com.belrorix.camerakit.internal;

/** A remote method as a channel names it. */
public final class RemoteMethod {}
