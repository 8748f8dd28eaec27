package com.belrorix.camerakit.internal;

/** A filter parameter value. */
public final class FilterParameter {
    public final double value;

    public FilterParameter(double value) {
        this.value = value;
    }
}
