package com.belrorix.camerakit.internal;

import android.view.ViewStub;

/** Supplies the ViewStub to inflate into, or null for none. */
public interface ViewSupplier {
    ViewStub get();
}
