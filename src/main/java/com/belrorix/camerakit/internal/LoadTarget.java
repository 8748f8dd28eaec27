package com.belrorix.camerakit.internal;

/** The media data a load is for. */
public interface LoadTarget {
}
