package com.belrorix.camerakit.internal;

/** The controls a control event names. */
public enum l82 {
    a
}
