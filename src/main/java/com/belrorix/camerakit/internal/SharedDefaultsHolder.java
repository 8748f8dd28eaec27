/*
 * Holds one ResourceDefaults instance in a static final field shared process-wide.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedDefaultsHolder {

    public static final ResourceDefaults shared = new ResourceDefaults();

}
