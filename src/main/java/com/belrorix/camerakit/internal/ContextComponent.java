package com.belrorix.camerakit.internal;

import android.content.Context;

/** A component with the Android context it runs in. */
public interface ContextComponent {
    Context getContext();
}
