package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An image operation on the lens core (DefaultImageProcessor): process runs it on the core's
 * thread; processAsync and createSingle run it from a Single between the onStarted and onFinished
 * callbacks; processWithTimeout streams its timings.
 */
public interface ImageOperation extends LensCoreOperation {
    Object process(Object input);

    Object processInput(ImageInput input);

    Singles processAsync(Object input, ValueProvider onStarted, InvokableMapper onFinished);

    Singles createSingle(long frame, Object input, ValueProvider onStarted, InvokableMapper onFinished);

    EventStream processWithTimeout(long time, TimeUnit timeUnit);
}
