/*
 * Holds one shared SchedulerMarker instance, created when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class ConstantsHolder {
    public static final SchedulerMarker EMPTY_SCHEDULER = new SchedulerMarker();
}
