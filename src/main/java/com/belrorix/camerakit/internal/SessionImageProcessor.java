package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A session's processor: the session's image processor (inputs and outputs connect to it) and the
 * session's events (such as the legal prompt's result) for its observers.
 */
public final class SessionImageProcessor implements Session.Processor {
    public final ImageProcessor imageProcessor;
    public final CopyOnWriteArrayList<Consumer> observers = new CopyOnWriteArrayList<>();

    public SessionImageProcessor(ImageProcessor imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    @Override
    public final Closeable observe(Consumer onEvent) {
        observers.add(onEvent);
        return () -> observers.remove(onEvent);
    }

    /** Hands {@code event} to every observer. */
    public final void publish(Object event) {
        for (Consumer observer : observers) {
            observer.accept(event);
        }
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        return imageProcessor.connectInput(input);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        return imageProcessor.connectInput(input, options);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        return imageProcessor.connectOutput(output);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        return imageProcessor.connectOutput(output, options);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        return imageProcessor.observeRequiredCapabilities(onCapabilitiesRequested);
    }
}
