package com.belrorix.camerakit.internal;

/** Extracts samples from one container format, under its short name. */
public interface y82 {
}
