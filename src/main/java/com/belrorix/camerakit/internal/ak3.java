package com.belrorix.camerakit.internal;

public abstract class ak3 {
    public abstract void a(k70 state, ek3 picker);
}
