package com.belrorix.camerakit.internal;

/** JSON token kinds. */
public enum o23 {
    NULL
}
