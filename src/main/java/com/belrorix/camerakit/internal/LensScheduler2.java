package com.belrorix.camerakit.internal;

/** The lens core's schedulers (timer and callbacks). */
public interface LensScheduler2 {
}
