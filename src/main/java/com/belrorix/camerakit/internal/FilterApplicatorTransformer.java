package com.belrorix.camerakit.internal;

/** The FilterApplicator DelegateLensCoreObservableTransformer delegates to. */
public interface FilterApplicatorTransformer extends FilterApplicator {
}
