/*
 * Interface with no members, so implementing it adds no behaviour.
 */
package com.belrorix.camerakit.internal;

public interface EmptyMarker { }
