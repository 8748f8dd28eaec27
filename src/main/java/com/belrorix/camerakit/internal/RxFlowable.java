package com.belrorix.camerakit.internal;

/**
 * A flow (Flowable): an RxStream that an RxSingle is turned into (FlowableFromSingle) and back
 * (SingleFromFlowable).
 */
public abstract class RxFlowable extends RxStream {
}
