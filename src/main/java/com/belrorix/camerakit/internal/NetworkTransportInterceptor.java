package com.belrorix.camerakit.internal;

import android.content.Context;

/** The interceptor bound to the context's network transport, which a resubmitted call goes through. */
public final class NetworkTransportInterceptor extends PassThroughInterceptor {
    public final Context context;

    public NetworkTransportInterceptor(Context context) {
        this.context = context;
    }
}
