package com.belrorix.camerakit.internal;

/** The controls a control event names. */
public enum ControlKind {
    a
}
