package com.belrorix.camerakit.internal;

/** The attributes a transport is made with. */
public final class Metadata {}
