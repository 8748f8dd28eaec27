/*
 * Interface for anything that supplies an RxObservable on request.
 */
package com.belrorix.camerakit.internal;

public interface ValueSupplier {

    RxObservable get();
}
