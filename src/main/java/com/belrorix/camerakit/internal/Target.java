package com.belrorix.camerakit.internal;

/** Base of the targets an action leads to (LinkBitmojiTarget); the int is the constructor marker. */
public abstract class Target {
    public Target(int marker) {
    }
}
