/*
 * LensMarker implementation that adds no state or behaviour.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensMarker implements LensMarker {}
