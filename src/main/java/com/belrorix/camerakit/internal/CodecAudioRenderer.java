package com.belrorix.camerakit.internal;

import android.content.Context;

/** An audio renderer decoding with the codecs the selector picks. */
public final class CodecAudioRenderer implements PlayerRenderer {
    public final Context context;
    public final LensSearcher codecSelector;

    public CodecAudioRenderer(Context context, LensSearcher codecSelector) {
        this.context = context;
        this.codecSelector = codecSelector;
    }
}
