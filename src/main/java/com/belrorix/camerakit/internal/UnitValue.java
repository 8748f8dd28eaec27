package com.belrorix.camerakit.internal;

/** A result that carries nothing (the unit value under another name). */
public enum UnitValue {
    INSTANCE
}
