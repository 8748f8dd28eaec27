package com.belrorix.camerakit.internal;

public abstract class ChannelStateListener {
    public abstract void a(k70 state, ChannelPicker picker);
}
