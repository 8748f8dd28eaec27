/*
 * Each get() picks an orientation source from the processor configuration's input frame rotation
 * behavior. Screen orientation maps to NoRotation.a, and assumed portrait maps to an observable
 * that emits 0. Any other behavior builds an observable from the context with
 * OrientationRounding.a, and then applies k() and t(). The context is read on every call, even
 * when the chosen branch does not use it.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class OrientationSingleProvider implements DependencyProvider {
  public final DependencyProvider contextProvider;
  public final DependencyProvider configurationProvider;

  public OrientationSingleProvider(DependencyProvider contextProvider, DependencyProvider configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    LensesComponent.Processor.Configuration processorConfiguration = (LensesComponent.Processor.Configuration) this.configurationProvider.get();
    RxObservable orientationSingle;
    LensesComponent.Processor.InputFrameRotationBehavior inputFrameRotationBehavior = processorConfiguration.getInputFrameRotationBehavior();

      switch (inputFrameRotationBehavior) {
          case USE_SCREEN_ORIENTATION:
              orientationSingle = NoRotation.a;
              break;
          case ASSUME_PORTRAIT_ORIENTATION:
              orientationSingle = RxObservable.e(Integer.valueOf(0));
              break;
          default:
              orientationSingle = OrientationObservable.a(context, OrientationRounding.a).k().t();
      }

    return orientationSingle;
  }
}
