/*
 * Forwards items and a terminal signal to one observer. This AtomicInteger works as a counter, so
 * only one thread emits at a time. Upstream errors go through HalfSerializer with the same counter
 * and the same AtomicThrowable, and an error also disposes the companion observer. Disposing this
 * object disposes the upstream reference and the companion observer, and then calls the
 * AtomicThrowable's a().
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingMergeObserver extends AtomicInteger implements RxObserver, RxDisposable {

  public final RxObserver downstream;
  public final AtomicReference upstreamDisposable;
  public final DrainingMergeOtherObserver otherObserver;
  public final AtomicThrowable queue;
  public volatile boolean subscribed;
  public volatile boolean completed;

  public DrainingMergeObserver(RxObserver downstream) {
    this.downstream = downstream;
    this.upstreamDisposable = new AtomicReference();
    this.otherObserver = new DrainingMergeOtherObserver(this);
    this.queue = new AtomicThrowable();
  }

  @Override
  public final void a(Object t) {
    RxObserver observer = this.downstream;
    AtomicThrowable queue = this.queue;
    // Only the thread that moves the counter from 0 to 1 emits, and an item that arrives while the
    // counter is nonzero is dropped. If another signal raised the counter during emission, the
    // decrement stays above 0, and queue.a(observer) is then called.
    if (this.get() == 0 && this.compareAndSet(0, 1)) {
      observer.a(t);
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
    this.completed = true;
    // Completion sets completed, but it reaches the observer only when subscribed is true and no
    // emission is running.
    if (this.subscribed) {
      RxObserver observer = this.downstream;
      AtomicThrowable queue = this.queue;
      if (this.getAndIncrement() == 0) {
        queue.a(observer);
      }
    }

  }

  @Override
  public final void a(Throwable t) {
    // The companion observer is disposed before the error is serialized, so it can add no more
    // signals.
    RxDisposableHelper.a(this.otherObserver);
    HalfSerializer.a(this.downstream, (Throwable) t, (AtomicInteger) this, this.queue);
  }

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
