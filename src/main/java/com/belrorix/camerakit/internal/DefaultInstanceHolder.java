/*
 * Holds one shared o83 instance, created when the class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultInstanceHolder {
    public static final o83 defaultInstance = new o83();
}
