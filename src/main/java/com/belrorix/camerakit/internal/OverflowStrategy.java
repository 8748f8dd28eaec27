package com.belrorix.camerakit.internal;

/** What a flow does with items its subscriber can't take yet. */
public enum OverflowStrategy {
    LATEST
}
