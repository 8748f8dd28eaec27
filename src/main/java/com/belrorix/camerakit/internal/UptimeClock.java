package com.belrorix.camerakit.internal;

/** The lens core's timers' clock (uptime). */
public enum UptimeClock {
    INSTANCE
}
