/*
 * Clears stored lens preferences and reports the outcome to a callback. It reports TRUE when the
 * clear completes and goes through ClearErrorCallback on failure. If the owning disposable group
 * is already disposed, it reports FALSE at once.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class PreferencesImpl implements LensesComponent.Preferences {

  public final Storage persistenceRepository;
  public final DisposableGroup disposables;

  public PreferencesImpl(
      Storage persistenceRepository,
      DisposableGroup disposablesContainer
  ) {
    ArgChecks.checkParameter(
        persistenceRepository,
        "persistenceRepository"
    );
    this.persistenceRepository = persistenceRepository;
    this.disposables = disposablesContainer;
  }

  @Override
  public final void clear(Consumer clearCallback) {
    ArgChecks.checkParameter(
        clearCallback,
        "callback"
    );
    // Checked before subscribing, so no new subscription is added to a disposed group while the
    // callback still gets an answer.
    if (!disposables.disposed) {
      disposables.add(
          ( (SharedPreferencesCache) persistenceRepository).clear().subscribe(
              () -> {
                clearCallback.accept(Boolean.TRUE);
              },
              new ClearErrorCallback(
                  clearCallback
              )
          )
      );
    } else {
      clearCallback.accept(Boolean.FALSE);
    }
  }
}
