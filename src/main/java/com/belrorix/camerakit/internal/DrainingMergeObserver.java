package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicInteger value counts work in progress. Only the thread that moves it from 0 delivers
 * directly.
 */
public final class DrainingMergeObserver extends AtomicInteger implements md4, RxDisposable {

  public final md4 downstream;
  public final AtomicReference upstreamDisposable;
  public final m94 otherObserver;
  public final y9 queue;
  public volatile boolean subscribed;
  public volatile boolean completed;

  public DrainingMergeObserver(md4 downstream) {
    this.downstream = downstream;
    this.upstreamDisposable = new AtomicReference();
    this.otherObserver = new m94(this);
    this.queue = new y9();
  }

  @Override
  public final void a(Object t) {
    md4 observer = this.downstream;
    y9 queue = this.queue;
    if (this.get() == 0 && this.compareAndSet(0, 1)) {
      observer.a(t);
      // If other signals arrived during delivery, the queue drain takes over.
      if (this.decrementAndGet() != 0) {
        queue.a(observer);
      }
    }

  }

  @Override
  public final void a(RxDisposable disposable) {
    RxDisposableHelper.c(this.upstreamDisposable, disposable);
  }

  @Override
  public final void a() {
    // Completion is only recorded until subscribed is set.
    this.completed = true;
    if (this.subscribed) {
      md4 observer = this.downstream;
      y9 queue = this.queue;
      if (this.getAndIncrement() == 0) {
        queue.a(observer);
      }
    }

  }

  @Override
  public final void a(Throwable t) {
    // The other observer is disposed first, so it cannot signal after this error.
    RxDisposableHelper.a(this.otherObserver);
    zq2.a(this.downstream, (Throwable) t, (AtomicInteger) this, this.queue);
  }

  /**
   * Disposes both sources and clears the queue.
   */
  @Override
  public final void c() {
    RxDisposableHelper.a(this.upstreamDisposable);
    RxDisposableHelper.a(this.otherObserver);
    this.queue.a();
  }

  @Override
  public final boolean p() {
    return RxDisposableHelper.a((RxDisposable) this.upstreamDisposable.get());
  }
}
