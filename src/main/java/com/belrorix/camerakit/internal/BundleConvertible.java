package com.belrorix.camerakit.internal;

/** A value that can be restored from a Bundle. */
public interface BundleConvertible {
}
