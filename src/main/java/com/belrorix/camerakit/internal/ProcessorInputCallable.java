/*
 * Deferred call that, each time it is invoked, connects the stored input to the stored location
 * processor. It returns the resulting Closeable wrapped as a disposable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LocationProcessor;

public final class ProcessorInputCallable extends BaseLambda implements Function0 {
    public final LocationProcessor processor;
    public final LocationProcessor.Input input;

    public ProcessorInputCallable(LocationProcessor processor, LocationProcessor.Input input) {
        super(0);
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        return CloseableAdapters.asDisposable(this.processor.connectInput(this.input));
    }
}
