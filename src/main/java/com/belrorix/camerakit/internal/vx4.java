package com.belrorix.camerakit.internal;

/** The kind of item sp3.d() keeps. */
public interface vx4 {
}
