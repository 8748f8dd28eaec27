/*
 * Holds one DefaultsConfig in an interface field, which is implicitly public, static and final.
 */
package com.belrorix.camerakit.internal;

public interface DefaultsHolder {

    DefaultsConfig defaults = new DefaultsConfig();

}
