package com.belrorix.camerakit.internal;

/** Marks the absence of a scheduler (ConstantsHolder.EMPTY_SCHEDULER). */
public final class SchedulerMarker {}
