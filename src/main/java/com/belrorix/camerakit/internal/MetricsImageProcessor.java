/*
 * Decorates an ImageProcessor, delegating the real work while reporting metrics around each
 * connection. Frame inputs are timed from connect to close, tagged with the applied lens id from a
 * lensCore subscription, and reported as a profiler event and a business CameraEvent. Other inputs
 * are wrapped in a ReportingInput and recorded in connectedInputs. connectOutput reads
 * connectedInputs to choose the camera facing. Non-preview outputs are timed the same way and
 * reported as image or video events on close, while preview outputs pass straight through.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MetricsImageProcessor implements ImageProcessor {

  public final LensAdjustments lensCore;
  public final ImageProcessor imageProcessor;
  public final EventReporter businessMetricEventReporter;
  public final EventReporter operationalMetricEventReporter;
  /**
   * The constructor does not check this reporter, so it may be null; the frame-input close path
   * then skips profiler events.
   */
  public final EventReporter profilerReporter;
  /**
   * Shared flag handed to each ReportingInput; this class passes it on and never reads it itself.
   */
  public final AtomicBoolean warmState;
  /**
   * Maps each non-frame input's delegate Closeable to its input. It is guarded by synchronizing on
   * the map itself, and its insertion order lets connectOutput find the latest input.
   */
  public final LinkedHashMap connectedInputs;

  public MetricsImageProcessor(
      LensAdjustments lensCore,
      ImageProcessor imageProcessor,
      EventReporter businessMetricEventReporter,
      EventReporter operationalMetricEventReporter,
      EventReporter profilerReporter,
      AtomicBoolean warmState,
      Clock wallClock,
      Clock systemClock
  ) {
    ArgChecks.checkParameter(
        lensCore,
        "lensCore"
    );
    ArgChecks.checkParameter(
        imageProcessor,
        "imageProcessor"
    );
    ArgChecks.checkParameter(
        businessMetricEventReporter,
        "businessMetricEventReporter"
    );
    ArgChecks.checkParameter(
        operationalMetricEventReporter,
        "operationalMetricEventReporter"
    );
    ArgChecks.checkParameter(
        warmState,
        "warmState"
    );
    ArgChecks.checkParameter(
        wallClock,
        "wallClock"
    );
    ArgChecks.checkParameter(
        systemClock,
        "systemClock"
    );
    this.lensCore = lensCore;
    this.imageProcessor = imageProcessor;
    this.businessMetricEventReporter = businessMetricEventReporter;
    this.operationalMetricEventReporter = operationalMetricEventReporter;
    this.profilerReporter = profilerReporter;
    this.warmState = warmState;
    this.connectedInputs = new LinkedHashMap();
  }

  @Override
  public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
    ArgChecks.checkParameter(
        onCapabilitiesRequested,
        "onCapabilitiesRequested"
    );
    return imageProcessor.observeRequiredCapabilities(onCapabilitiesRequested);
  }

  @Override
  public final Closeable connectInput(ImageProcessor.Input input) {
    ArgChecks.checkParameter(
        input,
        "input"
    );
    // Delegates with EmptyOptions, so both overloads share the reporting logic below.
    return connectInput(
        input,
        EmptyOptions.INSTANCE
    );
  }

  @Override
  public final Closeable connectInput(ImageProcessor.Input input, Set options) {
    ArgChecks.checkParameter(
        input,
        "input"
    );
    ArgChecks.checkParameter(
        options,
        "options"
    );
    if (input instanceof FrameInput) {
      // The start time is taken before connecting, so the measured latency includes the delegate's
      // connect as well as the time until close.
      long previewUpMs = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS);
      Closeable inputConnection = imageProcessor.connectInput(
          input,
          options
      );
      // The lens subscription writes the latest applied lens id into this holder. It starts as
      // EmptyId, so an input closed before any lens is applied reports that id.
      final ObjectHolder mutableLensId = new ObjectHolder();
      mutableLensId.value = EmptyId.INSTANCE;
      final Disposable lensCoreSubscription = lensCore.lenses().appliedLens().subscribe(
          new InputLensIdUpdater(mutableLensId),
          DefaultCallbacks.ON_ERROR,
          DefaultCallbacks.EMPTY_ACTION
      );
      // On close, lens updates stop first and the delegate connection closes next. The end time is
      // taken only after that, so the latency also covers the delegate's close.
      return () -> {
        lensCoreSubscription.dispose();
        inputConnection.close();
        long previewDownMs = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS);
        // Example: connected at 10,000 ms and closed at 12,500 ms gives latencyMs 2,500. The
        // profiler gets that value as is, and the CameraEvent gets it as 2.5 seconds.
        final long latencyMs = previewDownMs - previewUpMs;
        if (profilerReporter != null) {
          Frame inputFrame = ( (FrameInput) input).getFrame();
          // Only bitmap and image frames produce a profiler event; other frame types still get the
          // business event below.
          if (inputFrame instanceof BitmapFrame) {
            profilerReporter.report(
                new Profiler.Event.ImageFrameProcessed.WithBitmap(
                    ( (BitmapFrame) inputFrame).getBitmap(),
                    latencyMs,
                    WallClock.INSTANCE.now(TimeUnit.MILLISECONDS)
                )
            );
          } else if (inputFrame instanceof ImageFrame) {
            profilerReporter.report(
                new Profiler.Event.ImageFrameProcessed.WithImage(
                    ( (ImageFrame) inputFrame).getImage(),
                    latencyMs,
                    WallClock.INSTANCE.now(TimeUnit.MILLISECONDS)
                )
            );
          }
        }

        businessMetricEventReporter.report(
            new CameraEvent(
                CameraFacings.facingOf(input),
                (double) latencyMs / 1000d,
                MediaKind.IMAGE,
                Identifiers.asString((Identifier) mutableLensId.value),
                WallClock.INSTANCE.now(TimeUnit.MILLISECONDS)
            )
        );
      };
    } else {
      // Non-frame inputs are not timed here. The delegate sees the ReportingInput wrapper rather
      // than the original input, and that wrapper gets the reporters and warm-state flag.
      Closeable inputConnection = imageProcessor.connectInput(
          new ReportingInput(
              input,
              profilerReporter,
              operationalMetricEventReporter,
              warmState
          ),
          options
      );
      // The entry is keyed by the delegate's Closeable, which is also the key the returned
      // Closeable removes on close.
      synchronized (connectedInputs) {
        connectedInputs.put(
            inputConnection,
            input
        );
      }
      return () -> {
        // Removal and the comparison happen under the lock, but the delegate connection is closed
        // only after the lock is released.
        synchronized (connectedInputs) {
          ImageProcessor.Input connectedInput = (ImageProcessor.Input) connectedInputs.remove(
              inputConnection
          );
          // On a mismatch the method throws before inputConnection is closed, so the delegate
          // connection stays open.
          if (!ArgChecks.equal(
              connectedInput,
              input
          )) {
            throw new IllegalStateException("Expected [" + input + "] to be connected by [" + inputConnection + "] but got [" + connectedInput + "]");
          }
        }
        inputConnection.close();
      };
    }
  }

  @Override
  public final Closeable connectOutput(ImageProcessor.Output output) {
    ArgChecks.checkParameter(
        output,
        "output"
    );
    return connectOutput(
        output,
        EmptyOptions.INSTANCE
    );
  }

  @Override
  public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
    ArgChecks.checkParameter(
        output,
        "output"
    );
    ArgChecks.checkParameter(
        options,
        "options"
    );
    Closeable outputConnection = imageProcessor.connectOutput(
        output,
        options
    );
    // The purpose is read after connecting, so preview outputs are also connected through the
    // delegate before being returned.
    ImageProcessor.Output.Purpose outputPurpose = output.getPurpose();
    // Preview outputs return the delegate's Closeable unchanged, with no timing and no lens
    // subscription.
    if (outputPurpose == ImageProcessor.Output.Purpose.PREVIEW) {
      return outputConnection;
    }
    // Unlike the frame-input path, the start time here is taken after the delegate connect.
    long screenUpMs = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS);
    final ObjectHolder mutableLensId = new ObjectHolder();
    mutableLensId.value = EmptyId.INSTANCE;
    final Disposable lensCoreSubscription = lensCore.lenses().appliedLens().subscribe(
        new OutputLensIdUpdater(mutableLensId),
        DefaultCallbacks.ON_ERROR,
        DefaultCallbacks.EMPTY_ACTION
    );
    // The facing is fixed when the output connects; inputs connected or closed later do not change
    // what this output reports.
    CameraFacing inputCameraFacingOnStart;
    synchronized (connectedInputs) {
      // The most recently connected input decides the reported camera facing.
      ImageProcessor.Input currentInput = null;
      // Every value is visited and only the last is kept. Frame inputs never enter this map, and
      // an empty map leaves currentInput null.
      for (Object connectedInput : connectedInputs.values()) {
        currentInput = (ImageProcessor.Input) connectedInput;
      }
      if (currentInput != null) {
        inputCameraFacingOnStart = currentInput.getFacingFront() ? CameraFacing.FRONT : CameraFacing.BACK;
      } else {
        inputCameraFacingOnStart = CameraFacing.UNKNOWN;
      }
    }
    MediaKind mediaKind;
    // Snapshots report as images and recordings as video; any other non-preview purpose throws
    // IllegalStateException.
    switch (outputPurpose) {
      case SNAPSHOT:
        mediaKind = MediaKind.IMAGE;
        break;
      case RECORDING:
        mediaKind = MediaKind.VIDEO;
        break;
      default:
        throw new IllegalStateException("Unexpected output purpose to report: " + outputPurpose);
    }
    // Uses the same close order as the frame path. Example: up at 5,000 ms and down at 8,200 ms
    // reports 3.2 seconds.
    return () -> {
      lensCoreSubscription.dispose();
      outputConnection.close();
      long screenDownMs = ElapsedClock.INSTANCE.now(TimeUnit.MILLISECONDS);
      businessMetricEventReporter.report(
          new CameraEvent(
              inputCameraFacingOnStart,
              (double) (screenDownMs - screenUpMs) / 1000d,
              mediaKind,
              Identifiers.asString((Identifier) mutableLensId.value),
              System.currentTimeMillis()
          )
      );
    };
  }
}
