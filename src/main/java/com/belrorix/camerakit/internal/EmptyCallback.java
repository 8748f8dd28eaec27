/*
 * ResponseCallback implementation that adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCallback implements ResponseCallback {
}
