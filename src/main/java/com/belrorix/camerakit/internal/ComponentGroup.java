package com.belrorix.camerakit.internal;

/** The headers a transport stream starts with. */
public final class ComponentGroup {}
