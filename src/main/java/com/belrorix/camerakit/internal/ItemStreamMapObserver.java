package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Map stage: every item goes through mapper, and completion and errors are forwarded unchanged.
 */
public final class ItemStreamMapObserver implements ItemStreamObserver, RxDisposable {

  public final ItemStreamObserver downstream;
  public final ItemMapper mapper;
  public RxDisposable upstream;

  public ItemStreamMapObserver(ItemStreamObserver downstream, ItemMapper mapper) {
    this.downstream = downstream;
    this.mapper = mapper;
  }

  @Override
  public final void a() {
    downstream.a();
  }

  @Override
  public final void a(RxDisposable disposable) {
    // Only the upstream that RxDisposableHelper.a accepts is stored and reported downstream.
    if (RxDisposableHelper.a(upstream, disposable)) {
      upstream = disposable;
      downstream.a((RxDisposable) this);
    }
  }

  @Override
  public final void b(Object item) {
    Object mapped;
    try {
      // A null result from the mapper is turned into an error downstream rather than being
      // emitted; the upstream is disposed first, so nothing follows the error.
      mapped = Objects.requireNonNull(mapper.a(item), "The mapper returned a null item");
    } catch (Throwable th) {
      RxExceptions.a(th);
      upstream.c();
      downstream.a(th);
      return;
    }
    downstream.b(mapped);
  }

  @Override
  public final void c() {
    RxDisposable current = this.upstream;
    // Marked DISPOSED before the old upstream is disposed, so later p() calls see the disposed
    // state.
    upstream = RxDisposableHelper.DISPOSED;
    current.c();
  }

  @Override
  public final boolean p() {
    return upstream.p();
  }


  @Override
  public final void a(Throwable th) {
    downstream.a(th);
  }
}
