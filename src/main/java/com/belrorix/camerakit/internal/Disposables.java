/*
 * Static helpers that bridge Closeable and Disposable. They wrap either type as the other, group
 * several disposables under a parent group, and supply one shared do-nothing Closeable.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.util.Arrays;

public abstract class Disposables {

  /**
   * Method reference to noOp, so closing this Closeable has no effect and the one instance can be
   * shared.
   */
  public static final Closeable NO_OP = Disposables::noOp;

  public static final Closeable getNoOpCloseable() {
    return NO_OP;
  }

  public static final DisposableGroup addToComposite(DisposableGroup disposableGroup, Disposable... disposables) {
    ArgChecks.checkParameter(
        disposableGroup,
        "<this>"
    );
    // The varargs array is copied before the sub-group is built, so later writes to the caller's
    // array do not reach the group. The sub-group is returned after it has been added to the
    // parent.
    DisposableGroup subGroup = new DisposableGroup(
        Arrays.copyOf(
            disposables,
            disposables.length
        )
    );
    disposableGroup.add(subGroup);
    return subGroup;
  }

  public static final Closeable toCloseable(Disposable disposable) {
    // Each close calls dispose on the wrapped disposable, and repeated closes call it again.
    return () -> {
      disposable.dispose();
    };
  }

  public static final ActionDisposable toDisposable(Closeable closeable) {
    ArgChecks.checkParameter(
        closeable,
        "<this>"
    );
    return Disposable.fromAction((DisposeAction) () -> {
      closeable.close();
    });
  }

  /** toDisposable under another name. */
  public static final ActionDisposable fromCloseable(Closeable closeable) {
    return toDisposable(closeable);
  }

  /** The closeable as a disposable that closes it when first disposed. */
  public static final WrappedDisposable wrap(Closeable closeable) {
    return new WrappedDisposable(closeable);
  }

  public static final void noOp() {
  }
}
