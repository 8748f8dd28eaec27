package com.belrorix.camerakit.internal;

/** A proto enum constant with its wire number. */
public interface EnumLite {
    int getNumber();
}
