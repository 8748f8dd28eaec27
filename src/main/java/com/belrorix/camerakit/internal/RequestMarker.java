/*
 * Empty marker interface with no members and no behavior.
 */
package com.belrorix.camerakit.internal;

public interface RequestMarker {
}
