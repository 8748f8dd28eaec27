package com.belrorix.camerakit.internal;

import android.content.Context;

/** An audio renderer decoding with the codecs the selector picks (short name). */
public final class as3 implements rf {
    public final Context context;
    public final LensSearcher codecSelector;

    public as3(Context context, LensSearcher codecSelector) {
        this.context = context;
        this.codecSelector = codecSelector;
    }
}
