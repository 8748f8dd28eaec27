/*
 * Pairs an Android Handler with its DispatchPolicy as two immutable fields.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final DispatchPolicy dispatchPolicy;

    public HandlerHolder(Handler handler, DispatchPolicy dispatchPolicy) {
        this.handler = handler;
        this.dispatchPolicy = dispatchPolicy;
    }
}
