/*
 * An empty final class with no members, declared only as a type.
 */
package com.belrorix.camerakit.internal;

public final class SessionUtils {
}
