package com.belrorix.camerakit.internal;

public interface vb {
    RxObservable a();
}
