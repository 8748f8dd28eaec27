/*
 * Declares an interface with no methods; it adds no behavior to implementers.
 */
package com.belrorix.camerakit.internal;

public interface Marker {}
