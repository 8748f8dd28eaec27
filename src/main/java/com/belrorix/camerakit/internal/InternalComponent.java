package com.belrorix.camerakit.internal;

/** The SDK's internal component a lens view is built from (also a ContextComponent). */
public interface InternalComponent {
}
