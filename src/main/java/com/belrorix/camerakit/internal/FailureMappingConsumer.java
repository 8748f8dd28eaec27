/*
 * Turns raw failures from graphics and lens processing into the public failure types and passes
 * each one, mapped or not, to the wrapped consumer. Both the LensFailureHandler entry and
 * Consumer.accept route into a(Throwable), so every path shares one mapping.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class FailureMappingConsumer implements LensFailureHandler, Consumer {

  public final Consumer consumer;

  public FailureMappingConsumer(Consumer consumer) {
    this.consumer = consumer;
  }

  public final void a(Throwable throwable) {
    ArgChecks.d(throwable, "throwable");
    if (throwable instanceof GraphicsPipelineException) {
      throwable = new ImageProcessor.Failure.Graphics(throwable.getMessage(), throwable);
    } else if (throwable instanceof LensCoreFailure) {
      FailedLensInfo details = ((LensCoreFailure) throwable).a;
      // The lens name comes from details.e and falls back to details.d. If both are null the
      // failure becomes Internal; otherwise it becomes Lens with that name.
      String name = details.e;
      if (name == null) {
        name = details.d;
      }
      if (name != null) {
        throwable = new LensesComponent.Processor.Failure.Lens(name, throwable);
      } else {
        throwable = new LensesComponent.Processor.Failure.Internal(throwable);
      }
    } else if (throwable instanceof LinkageError) {
      throwable = new LensesComponent.Processor.Failure.LibraryLoading(throwable);
    } else if (throwable instanceof UnsatisfiedLinkError) {
      throwable = new LensesComponent.Processor.Failure.LibraryLoading(throwable);
    }
    // A throwable that matches no branch reaches the consumer unchanged, keeping its original
    // type.
    consumer.accept(throwable);
  }


  @Override
  public final void a(LensCoreFailure error) {
    a((Throwable) error);
  }

  @Override
  public final void accept(Object obj) {
    // accept casts its argument to Throwable, so a non-Throwable item throws ClassCastException.
    a((Throwable) obj);
  }
}
