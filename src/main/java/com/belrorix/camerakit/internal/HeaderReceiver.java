package com.belrorix.camerakit.internal;

public abstract class HeaderReceiver {
    public static int flags;
}
