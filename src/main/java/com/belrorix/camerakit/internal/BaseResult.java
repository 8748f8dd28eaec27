package com.belrorix.camerakit.internal;

/** Base of the results of a lens's media queries. */
public abstract class BaseResult {
    public BaseResult(int marker) {}
}
