/*
 * Empty abstract base that groups session events under MessageBase and adds no state.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSessionEvent2 extends MessageBase {

}
