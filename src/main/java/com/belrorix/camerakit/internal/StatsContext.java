package com.belrorix.camerakit.internal;

/** Records the stats of one stream. */
public final class StatsContext {}
