package com.belrorix.camerakit.internal;

import android.os.Bundle;

/** Restores a value from a Bundle. */
public interface BundleCreator {
    Object fromBundle(Bundle bundle);
}
