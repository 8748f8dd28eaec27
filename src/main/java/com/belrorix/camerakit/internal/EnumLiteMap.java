package com.belrorix.camerakit.internal;

/** Finds an enum's constant by wire number, or null for an unknown number. */
public interface EnumLiteMap {
    Object findValueByNumber(int number);
}
