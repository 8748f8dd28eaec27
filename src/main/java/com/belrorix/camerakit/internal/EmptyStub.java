/*
 * Implements StubMarker with no state or behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStub implements StubMarker {}
