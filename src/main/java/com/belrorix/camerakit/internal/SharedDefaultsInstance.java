/*
 * Holds one SharedDefaults, created when the class initializes and shared by all users.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedDefaultsInstance {
   public static final SharedDefaults shared = new SharedDefaults();
}
