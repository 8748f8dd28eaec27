package com.belrorix.camerakit.internal;

/** The headers a call starts with. */
public final class HeaderSet {}
