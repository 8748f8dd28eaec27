/*
 * Empty abstract base that groups lens events under MessageBase and adds no state.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLensEvent extends MessageBase {

}
