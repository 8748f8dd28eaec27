package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps its own disposable in the AtomicReference it extends. Once that reference is disposed, no
 * further signals reach downstream.
 */
public final class DisposableObserverWrapper extends AtomicReference implements t74, b02 {

  public final md4 downstream;

  public DisposableObserverWrapper(md4 downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void c() {
    o02.a((AtomicReference) this);
  }

  @Override
  public final boolean p() {
    return o02.a((b02) get());
  }

  @Override
  public final String toString() {
    return "n64{" + super.toString() + "}";
  }

  /**
   * The finally block disposes this wrapper even if downstream throws, so completion is delivered
   * at most once.
   */
  @Override
  public final void a() {
    if (!o02.a((b02) get())) {
      try {
        downstream.a();
      } finally {
        o02.a((AtomicReference) this);
      }
    }

  }

  @Override
  public final void a(Object t) {
    // A null item becomes an error. If this wrapper is already disposed, the error goes to b15
    // instead.
    if (t == null) {
      NullPointerException npe = s52.a("onNext called with a null value.");
      if (!tryOnError(npe)) {
        b15.a(npe);
      }

    } else if (!o02.a((b02) get())) {
      downstream.a(t);
    }
  }

  /**
   * Returns false when already disposed, so the caller can route the error elsewhere.
   */
  public final boolean tryOnError(Throwable t) {
    if (t == null) {
      t = s52.a("onError called with a null Throwable.");
    }

    if (!o02.a((b02) get())) {
      try {
        downstream.a(t);
      } finally {
        o02.a((AtomicReference) this);
      }

      return true;
    } else {
      return false;
    }
  }
}
