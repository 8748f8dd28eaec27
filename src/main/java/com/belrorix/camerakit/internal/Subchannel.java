package com.belrorix.camerakit.internal;

/** One connection a load balancer picks from. */
public abstract class Subchannel {}
