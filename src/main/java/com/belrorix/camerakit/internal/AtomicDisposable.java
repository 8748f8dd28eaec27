/*
 * Keeps a subscriber's upstream disposable in one atomic reference. onSubscribe stores it through
 * SubscriptionChecks.setOnce, dispose hands the reference to DisposableHelper, and isDisposed
 * tests whether it holds the DISPOSED sentinel.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable implements Subscriber, Disposable {

  public final AtomicReference disposableRef = new AtomicReference();

  @Override
  public final void onSubscribe(Disposable upstream) {
    SubscriptionChecks.setOnce(
        disposableRef,
        upstream,
        getClass()
    );
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(disposableRef);
  }

  @Override
  public final boolean isDisposed() {
    return disposableRef.get() == DisposableHelper.DISPOSED;
  }
}
