/*
 * Declares an interface that extends BaseContract and adds no members.
 */
package com.belrorix.camerakit.internal;

public interface ComponentContract extends BaseContract {
}
