/*
 * Emits a fixed array to one observer, item by item and in array order, and then signals
 * completion. A null element ends the stream with an error.
 */
package com.belrorix.camerakit.internal;

public final class ArrayObservable extends RxObservable {
  public final Object[] items;

  public ArrayObservable(Object[] items) {
    this.items = items;
  }

  @Override
  public final void c(RxObserver s) {
    Object[] item = this.items;
    ArrayObservableDisposable subscription = new ArrayObservableDisposable(s, item);
    s.a(subscription);
    // Nothing is emitted if d is already set right after the observer receives the subscription.
    // The loop rechecks e before each element, so emission can stop partway.
    if (!subscription.d) {
      int l = item.length;

      for (int i = 0; i < l && !subscription.e; ++i) {
        Object value = item[i];
        // A null element sends a NullPointerException naming its index, and then returns without
        // completing. For example, {a, null} emits a and then the error for index 1.
        if (value == null) {
          subscription.a.a((Throwable) (new NullPointerException("The element at index " + i + " is null")));
          return;
        }

        subscription.a.a(value);
      }

      if (!subscription.e) {
        subscription.a.a();
      }
    }

  }
}
