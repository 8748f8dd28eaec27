/*
 * Implements TypeMarker with no state or behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback implements TypeMarker {

}
