/*
 * Media type tag with three values: IMAGE, VIDEO and UNKNOWN.
 */
package com.belrorix.camerakit.internal;

public enum MediaKind {
  IMAGE, VIDEO, UNKNOWN
}
