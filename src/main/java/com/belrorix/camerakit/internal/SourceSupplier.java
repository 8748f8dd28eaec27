package com.belrorix.camerakit.internal;

/** Supplies the source a deferred stream subscribes to (Observable.defer). */
public interface SourceSupplier {
    ObservableSource get() throws Exception;
}
