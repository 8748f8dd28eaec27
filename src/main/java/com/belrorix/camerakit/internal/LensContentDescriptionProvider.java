package com.belrorix.camerakit.internal;

/** Gives the carousel presenter the lenses' content descriptions. */
public interface LensContentDescriptionProvider {
}
