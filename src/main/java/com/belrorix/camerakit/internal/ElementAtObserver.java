/*
 * Emits only the item at a zero-based position, and then completes and disposes the upstream. The
 * done flag guards all signals, so each later item or completion is ignored. A stream that ends
 * early gets the default value, or an error. This object is also the disposable that the
 * downstream observer receives, and disposing it disposes the upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class ElementAtObserver implements RxObserver, RxDisposable {
  public final RxObserver downstream;
  public final long index;
  public final Object defaultValue;
  public final boolean defaultIfEmpty;
  public RxDisposable upstream;
  public long count;
  public boolean done;

  public ElementAtObserver(RxObserver downstream, long index, Object defaultValue, boolean defaultIfEmpty) {
    this.downstream = downstream;
    this.index = index;
    this.defaultValue = defaultValue;
    this.defaultIfEmpty = defaultIfEmpty;
  }

  @Override
  public final void a(RxDisposable disposable) {
    if (RxDisposableHelper.a(this.upstream, disposable)) {
      this.upstream = disposable;
      this.downstream.a((RxDisposable) this);
    }

  }

  @Override
  public final void c() {
    this.upstream.c();
  }

  @Override
  public final boolean p() {
    return this.upstream.p();
  }

  @Override
  public final void a(Object t) {
    if (!this.done) {
      long c = this.count;
      // Example: with index 2 and items A, B and C, A and B only raise the count to 2. C is
      // emitted and the stream completes. Upstream is disposed before emitting, so no further
      // items arrive.
      if (c == this.index) {
        this.done = true;
        this.upstream.c();
        this.downstream.a(t);
        this.downstream.a();
      } else {
        this.count = c + 1L;
      }
    }

  }

  @Override
  public final void a(Throwable t) {
    // Errors after done go to RxHooks, never downstream.
    if (this.done) {
      RxHooks.a(t);
    } else {
      this.done = true;
      this.downstream.a(t);
    }

  }

  @Override
  public final void a() {
    if (!this.done) {
      this.done = true;
      Object v = this.defaultValue;
      // The stream ended before the index was reached. With no default and defaultIfEmpty set, it
      // fails with NoSuchElementException. Otherwise the default, if any, is emitted before
      // completion.
      if (v == null && this.defaultIfEmpty) {
        this.downstream.a((Throwable) (new NoSuchElementException()));
      } else {
        if (v != null) {
          this.downstream.a(v);
        }

        this.downstream.a();
      }
    }

  }
}
