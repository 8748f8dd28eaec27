/*
 * Emitter that forwards signals to one observer and stores its own disposable in this
 * AtomicReference. Every terminal signal disposes the reference in a finally block, so later
 * items, completions and errors are not delivered. Errors that arrive after disposal are reported
 * to RxHooks by the null-item path. They are not thrown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverWrapper extends AtomicReference implements RxEmitter, RxDisposable {

  public final RxObserver downstream;

  public DisposableObserverWrapper(RxObserver downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void c() {
    RxDisposableHelper.a((AtomicReference) this);
  }

  @Override
  public final boolean p() {
    return RxDisposableHelper.a((RxDisposable) get());
  }

  @Override
  public final String toString() {
    return "n64{" + super.toString() + "}";
  }

  @Override
  public final void a() {
    // Completion is forwarded only while not disposed. The finally block disposes even if the
    // downstream observer throws, so there is no second terminal signal.
    if (!RxDisposableHelper.a((RxDisposable) get())) {
      try {
        downstream.a();
      } finally {
        RxDisposableHelper.a((AtomicReference) this);
      }
    }

  }

  @Override
  public final void a(Object t) {
    // A null item becomes an error. If this wrapper is already disposed, the error goes to RxHooks
    // instead.
    if (t == null) {
      NullPointerException npe = s52.a("onNext called with a null value.");
      if (!tryOnError(npe)) {
        RxHooks.a(npe);
      }

    } else if (!RxDisposableHelper.a((RxDisposable) get())) {
      downstream.a(t);
    }
  }

  /**
   * Returns true only if the error reached the downstream observer. A call after disposal returns
   * false and delivers nothing.
   */
  public final boolean tryOnError(Throwable t) {
    // A null Throwable is replaced by a NullPointerException with a message, so the downstream
    // observer never receives null.
    if (t == null) {
      t = s52.a("onError called with a null Throwable.");
    }

    if (!RxDisposableHelper.a((RxDisposable) get())) {
      try {
        downstream.a(t);
      } finally {
        RxDisposableHelper.a((AtomicReference) this);
      }

      return true;
    } else {
      return false;
    }
  }
}
