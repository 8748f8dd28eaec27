/*
 * Six constants whose declaration order fixes each one's ordinal.
 */
package com.belrorix.camerakit.internal;

public enum PingState {
    IDLE,
    PING_SCHEDULED,
    PING_DELAYED,
    PING_SENT,
    IDLE_AND_PING_SENT,
    DISCONNECTED
}
