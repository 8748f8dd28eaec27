package com.belrorix.camerakit.internal;

public enum StateKind {
    DEFAULT
}
