/*
 * Immutable pair of an Android Handler and a HandlerCallbacks instance, stored as given without
 * checks.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerCallbacksHolder {
  public final Handler handler;
  public final HandlerCallbacks callbacks;

  public HandlerCallbacksHolder(Handler handler, HandlerCallbacks callbacks) {
    this.handler = handler;
    this.callbacks = callbacks;
  }
}
