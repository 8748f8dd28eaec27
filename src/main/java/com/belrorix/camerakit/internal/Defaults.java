package com.belrorix.camerakit.internal;

public abstract class Defaults {

    /**
     * One shared instance; getEmpty always returns this same object.
     */
    public static final ValueState EMPTY = new ValueState(StateKind.DEFAULT, null);

    public static final ValueState getEmpty() {
        return EMPTY;
    }
}
