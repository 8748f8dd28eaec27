package com.belrorix.camerakit.internal;

/** Another name of BundleCreator. */
public interface BundleFactory extends BundleCreator {
}
