package com.belrorix.camerakit.internal;

/** What a single-valued source (cb5) is given to signal through (a t95). */
public interface ea5 {
}
