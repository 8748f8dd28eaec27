package com.belrorix.camerakit.internal;

/** A proto enum constant; {@code a()} is its wire number. */
public interface WireEnum {
    int a();
}
