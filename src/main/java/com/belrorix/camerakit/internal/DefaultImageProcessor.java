/*
 * Turns one image request into a ProcessResult. The image goes through the active lens effect or,
 * when no effect is present, only through rotation and mirroring. processImage first resolves the
 * output size and crop, then selects or prepares the input bitmap, and then either applies a
 * Matrix or renders into a pooled bitmap and maps the engine status. A released LensCache
 * short-circuits every entry point to ProcessResults.EMPTY, and the live session may only be used
 * on the thread recorded in it. The async and timeout variants wrap the same processImage work.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RecordingState;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultImageProcessor implements ImageOperation {
    public final LensCache context;
    public final EffectsProcessor effectsProcessor;
    /**
     * Called with width, height and Bitmap.Config to obtain the destination bitmap for effect
     * rendering.
     */
    public final TripleFunction bitmapPool;
    public final SizeMapper sizeMapper;
    /**
     * Registered listeners receive elapsed milliseconds after each call. When the list is empty,
     * the clock is never read. The copy-on-write list lets processImage iterate it while listeners
     * are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final WallClock clock;
    public final LensScheduler timer;

    @Override
    public final String toString() {
        return "Operation[name: DefaultImageProcessor#process, defaultValue: " + ProcessResults.EMPTY + ", trace: true]";
    }

    public DefaultImageProcessor(LensCache lensCache, EffectsProcessor effectsProcessor, TripleFunction bitmapPool, SizeMapper sizeMapper) {
        this.context = lensCache;
        this.effectsProcessor = effectsProcessor;
        this.bitmapPool = bitmapPool;
        this.sizeMapper = sizeMapper;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = lensCache.getClock();
        this.timer = lensCache.getTimer();
    }

    @Override
    public final Object process(Object obj) {
        return processImage(obj);
    }

    public final ProcessResult processImage(Object obj) {
        LensCache context = this.context;
        ProcessResult result = ProcessResults.EMPTY;
        // startTime stays 0 when untimed, and it is read only when timed is true.
        boolean timed = !this.listeners.isEmpty();
        long startTime;
        if (timed) {
            startTime = this.clock.now(TimeUnit.MILLISECONDS);
        } else {
            startTime = 0L;
        }
        // When the cache is released, processed stays null and the method returns EMPTY; listeners
        // are still notified.
        boolean active = !context.released;
        SessionHolder sessionHolder = context.sessionHolder;
        ProcessResult processed;
        if (active) {
            SessionState value = (SessionState) sessionHolder.session.getValue();
            // Calling from any thread other than the session's recorded thread throws
            // IllegalStateException naming both ids.
            if (value.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.format(MessageBuilder.append(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = value.wrapper;
            SessionHolder.bindSession(sessionHolder, wrapper);
            ProcessingRequest request = (ProcessingRequest) obj;
            ImageSize inputSize = SizeResolver.resolve(request);
            ImageSize outputSize = request.outputSize();
            if (outputSize != null) {
                // An explicit output size is swapped when exactly one of rotation and orientation
                // is a quarter turn. With rotation 90 and orientation 0, 1080x1920 becomes
                // 1920x1080; with both at 90, it stays unswapped.
                if ((request.rotation() % 180 == 0) ^ (request.orientation() % 180 == 0)) {
                    outputSize = new ImageSize(outputSize.height, outputSize.width);
                }
            } else {
                // Without an explicit output size, the output defaults to the crop's dimensions,
                // optionally passed through sizeMapper.
                outputSize = new ImageSize(request.crop().width, request.crop().height);
                if (request.needsSizeMapping()) {
                    outputSize = (ImageSize) this.sizeMapper.map(outputSize);
                }
            }
            Rectangle crop;
            // An explicit output size overrides the request's crop with a centred crop that
            // matches the output aspect ratio.
            if (request.outputSize() != null) {
                ImageSize resolvedSize = SizeResolver.resolve(request);
                int resolvedWidth = resolvedSize.width;
                int outputHeight = outputSize.height;
                int resolvedHeight = resolvedSize.height;
                // The aspect ratios are compared by cross-multiplying in long, which avoids int
                // overflow on large sizes.
                if ((long) resolvedWidth * outputHeight != (long) resolvedHeight * outputSize.width) {
                    // Example: resolved size 1920x1080 with output 1080x1080 gives a ratio of
                    // about 1.778, widthScale 0.5625 and heightScale 1. The crop is then 1080x1080
                    // at left 420, top 0, which is Rectangle(420, 0, 1500, 1080).
                    float ratio = (float) resolvedWidth / resolvedHeight / ((float) outputSize.width / outputHeight);
                    float widthScale = Math.min(1 / ratio, 1.0F);
                    float heightScale = Math.min(ratio, 1.0F);
                    float scaledWidth = resolvedSize.width * widthScale;
                    if (Float.isNaN(scaledWidth)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int croppedWidth = Math.round(scaledWidth);
                    float scaledHeight = resolvedSize.height * heightScale;
                    if (Float.isNaN(scaledHeight)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int croppedHeight = Math.round(scaledHeight);
                    int left = (resolvedSize.width - croppedWidth) / 2;
                    int top = (resolvedSize.height - croppedHeight) / 2;
                    crop = new Rectangle(left, top, croppedWidth + left, croppedHeight + top);
                } else {
                    // Matching aspect ratios keep the full frame.
                    crop = new Rectangle(0, 0, resolvedSize.width, resolvedSize.height);
                }
            } else {
                crop = request.crop();
            }
            SimplePair processInput;
            // Produces the input bitmap plus a flag. TRUE marks a temporary bitmap made here,
            // which is recycled after processing; FALSE marks one the caller still owns.
            inputSelection: {
                if (request instanceof BitmapRequest) {
                    if (wrapper.hasComplexEffect()) {
                        int inputWidth = inputSize.width;
                        int inputHeight = inputSize.height;
                        int outputWidth = outputSize.width;
                        int targetHeight = outputSize.height;
                        // With an effect active, the bitmap is cropped and scaled whenever its
                        // size or aspect differs from the output, or the crop is not the whole
                        // frame. Otherwise the caller's bitmap is used directly.
                        if (inputWidth * inputHeight != outputWidth * targetHeight
                                || targetHeight * inputWidth != outputWidth * inputHeight
                                || crop.left > 0 || crop.top > 0 || inputWidth != crop.width
                                || inputHeight != crop.height) {
                            Bitmap requestBitmap = ((BitmapRequest) request).bitmap;
                            Bitmap bitmap = EffectsProcessor.cropAndScale(requestBitmap, crop, outputSize);
                            processInput = new SimplePair(bitmap, Boolean.TRUE);
                            break inputSelection;
                        }
                    }
                    Bitmap requestBitmap = ((BitmapRequest) request).bitmap;
                    processInput = new SimplePair(requestBitmap, Boolean.FALSE);
                } else {
                    // Only BitmapRequest and ImageRequest are handled; any other request type
                    // throws UnrecognizedValueException.
                    if (!(request instanceof ImageRequest)) {
                        throw new UnrecognizedValueException();
                    }
                    if (!wrapper.hasComplexEffect()) {
                        Object converted = ImageToBitmapConverter.INSTANCE.invoke(((ImageRequest) request).image);
                        processInput = new SimplePair(converted, Boolean.FALSE);
                    } else {
                        Image image = ((ImageRequest) request).image;
                        Bitmap bitmap = (Bitmap) ImageToBitmapConverter.INSTANCE.invoke(image);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int outputWidth = outputSize.width;
                        int targetHeight = outputSize.height;
                        // On the image path with an effect, the converted bitmap is flagged TRUE
                        // even when no crop is needed, so the conversion is always recycled after
                        // processing.
                        Bitmap source = width * height != outputWidth * targetHeight
                                || targetHeight * width != outputWidth * height || crop.left > 0 || crop.top > 0
                                || width != crop.width || height != crop.height
                                ? EffectsProcessor.cropAndScale(bitmap, crop, outputSize) : bitmap;
                        processInput = new SimplePair(source, Boolean.TRUE);
                    }
                }
            }
            Bitmap bitmap2 = (Bitmap) processInput.first;
            boolean booleanValue = (Boolean) processInput.second;
            if (!wrapper.hasComplexEffect()) {
                CameraKitLog.DEFAULT.debug("DefaultImageProcessor",
                        "Process image " + inputSize.width + " x " + inputSize.height + " with no effect applied.");
                int rotation;
                if (request.isMirrored()) {
                    // Mirrored requests subtract orientation, and others add it. Rotation 90 with
                    // orientation 270 gives 180 when mirrored and 0 when not.
                    rotation = (request.rotation() - request.orientation() + 360) % 360;
                } else {
                    int requestRotation = request.rotation();
                    rotation = (request.orientation() + requestRotation) % 360;
                }
                // At rotation 0 without mirroring, the input bitmap is returned as is, with no
                // copy made.
                if (rotation != 0 || request.isMirrored()) {
                    Matrix matrix = new Matrix();
                    float degrees;
                    if (request.isMirrored()) {
                        matrix.postScale(-1.0F, 1.0F);
                        // The image is flipped horizontally first, and quarter turns get an extra
                        // 180°: rotation 90 becomes 270, while 180 stays 180.
                        degrees = ((rotation % 180 == 0 ? 0 : 180) + rotation) % 360;
                    } else {
                        degrees = rotation;
                    }
                    matrix.postRotate(degrees);
                    Intrinsics.checkNotNullParameter(bitmap2, "source");
                    bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, false);
                    Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(source, 0, \u2026ce.height, matrix, false)");
                }
                processed = new WithBitmap(bitmap2);
            } else {
                // An explicit output size is restored here as the request gives it, undoing the
                // earlier swap. An implicit size is swapped only in the quarter-turn mismatch
                // case.
                ImageSize size = request.outputSize();
                if (size == null) {
                    if ((request.rotation() % 180 == 0) ^ (request.orientation() % 180 == 0)) {
                        size = new ImageSize(outputSize.height, outputSize.width);
                        outputSize = size;
                    }
                } else {
                    outputSize = size;
                }
                CameraKitLog.DEFAULT.debug("DefaultImageProcessor",
                        "Process image " + inputSize.width + " x " + inputSize.height + " rotation " + request.rotation()
                        + " crop" + request.crop() + " to output " + outputSize.width + " x " + outputSize.height);
                TripleFunction pool = this.bitmapPool;
                Integer num = outputSize.width;
                Integer num2 = outputSize.height;
                Bitmap.Config config = bitmap2.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "source.config");
                // The destination comes from the pool at the output size, using the source's
                // config.
                Bitmap bitmap = (Bitmap) pool.apply(num, num2, config);
                // PHOTO recording state is set before each processBitmap call.
                wrapper.setRecordingState(RecordingState.PHOTO);
                LSCoreManagerWrapper.BitmapProcessingStatus processBitmap = wrapper.processBitmap(bitmap2, bitmap,
                        request.metadata(), request.rotation(), request.isMirrored(), request.orientation(), false);
                // A temporary input is recycled as soon as rendering ends. The destination is
                // recycled unless the status is SUCCESS, so only a successful result carries a
                // live bitmap.
                if (booleanValue) {
                    bitmap2.recycle();
                }
                if (processBitmap != LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS) {
                    bitmap.recycle();
                }
                int statusIndex;
                if (processBitmap == null) {
                    statusIndex = -1;
                } else {
                    // A null status gives -1 and ends in UnrecognizedValueException. Index 1
                    // yields the rendered bitmap, 2 gives ProcessingFailure, 3 gives
                    // ProcessingRejected and 4 gives ProcessingAborted.
                    statusIndex = ProcessingStatusSwitchMap.$SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus[processBitmap.ordinal()];
                }
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        if (statusIndex != 3) {
                            if (statusIndex != 4) {
                                throw new UnrecognizedValueException();
                            }
                            processed = ProcessingAborted.INSTANCE;
                        } else {
                            processed = ProcessingRejected.INSTANCE;
                        }
                    } else {
                        processed = ProcessingFailure.INSTANCE;
                    }
                } else {
                    processed = new WithBitmap(bitmap);
                }
            }
        } else {
            processed = null;
        }
        if (processed != null) {
            result = processed;
        }
        if (timed) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (ResultListener listener : (CopyOnWriteArrayList<ResultListener>) this.listeners) {
                listener.onProcessed(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object processInput(ImageInput input) {
        return processImage(input);
    }

    @Override
    public final Singles processAsync(Object obj, ValueProvider onStarted, InvokableMapper onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        // A released cache yields an immediate EMPTY. Otherwise the work is deferred to a callable
        // that receives both callbacks and uses EMPTY as its default.
        return context.released ? Singles.just(ProcessResults.EMPTY)
                : Singles.fromCallable(new AsyncProcess(context, onStarted, ProcessResults.EMPTY, this, obj, onFinished));
    }

    @Override
    public final Singles createSingle(long j, Object obj, ValueProvider onStarted, InvokableMapper onFinished) {
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        Singles single;
        // The released path also reports frame j as skipped to the cache.
        if (context.released) {
            single = Singles.just(ProcessResults.EMPTY);
            LensCache.skipFrame(context, j);
        } else {
            single = Singles.fromCallable(
                    new TimedAsyncProcess(context, j, onStarted, ProcessResults.EMPTY, this, obj, onFinished));
        }
        return single;
    }

    @Override
    public final EventStream processWithTimeout(long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Each subscription runs ProcessOperation on this processor, and the results pass through
        // TimeoutMapper with the given duration.
        return EventStream.create(new ProcessOperation(this)).flatMap(new TimeoutMapper(j, timeUnit, this));
    }
}
