package com.belrorix.camerakit.internal;

/** State of a button on screen: its boundaries. The int is the constructor marker. */
public abstract class ButtonState {
    public ButtonState(int marker) {
    }

    public abstract Rectangle getBoundaries();
}
