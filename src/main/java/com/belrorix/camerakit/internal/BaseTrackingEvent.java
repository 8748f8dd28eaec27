package com.belrorix.camerakit.internal;

/**
 * Empty abstract base that groups tracking events under MessageBase and adds no state.
 */
public abstract class BaseTrackingEvent extends MessageBase {

}
