package com.belrorix.camerakit.internal;

public abstract class BaseComponent {
    public BaseComponent(int unused) {
    }
}
