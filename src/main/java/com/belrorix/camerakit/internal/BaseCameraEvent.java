/*
 * Empty abstract base that groups camera events under MessageBase and adds no state.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseCameraEvent extends MessageBase {

}
