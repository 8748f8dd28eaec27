/*
 * Interface extending o95 that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ResultStream extends o95 {
}
