/*
 * Mutable holder for the lenses view, its ViewStub, one configuration handler per lenses component
 * and an ordered set of listeners. Each handler starts as a method reference to an
 * ignoreConfiguration overload that discards its argument. Any handler can therefore be called
 * before one is assigned, without a null check.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashSet;

public final class LensesViewHolder {

  public View view;
  public ViewStub viewStub;
  /**
   * The cast on each method reference picks which ignoreConfiguration overload is bound. Without
   * it, assigning to the raw Consumer type could not choose among the six overloads.
   */
  public Consumer processorConfigHandler = (Consumer<LensesComponent.Processor.Configuration>) LensesViewHolder::ignoreConfiguration;
  public Consumer carouselConfigHandler = (Consumer<LensesComponent.Carousel.Configuration>) LensesViewHolder::ignoreConfiguration;
  public Consumer hintsConfigHandler = (Consumer<LensesComponent.Hints.Configuration>) LensesViewHolder::ignoreConfiguration;
  public Consumer loadingOverlayConfigHandler = (Consumer<LensesComponent.LoadingOverlay.Configuration>) LensesViewHolder::ignoreConfiguration;
  public Consumer mediaPickerConfigHandler = (Consumer<LensesComponent.MediaPicker.Configuration>) LensesViewHolder::ignoreConfiguration;
  public Consumer cacheConfigHandler = (Consumer<LensesComponent.Cache.Configuration>) LensesViewHolder::ignoreConfiguration;
  /**
   * LinkedHashSet keeps listeners in insertion order and ignores a listener that is added twice.
   */
  public final LinkedHashSet listeners = new LinkedHashSet();

  public static final void ignoreConfiguration(LensesComponent.Processor.Configuration unused) {
  }

  public static final void ignoreConfiguration(LensesComponent.Carousel.Configuration unused) {
  }

  public static final void ignoreConfiguration(LensesComponent.Hints.Configuration unused) {
  }

  public static final void ignoreConfiguration(LensesComponent.LoadingOverlay.Configuration unused) {
  }

  public static final void ignoreConfiguration(LensesComponent.MediaPicker.Configuration unused) {
  }

  public static final void ignoreConfiguration(LensesComponent.Cache.Configuration unused) {
  }
}
