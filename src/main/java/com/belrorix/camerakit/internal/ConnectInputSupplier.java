/*
 * Connects a UserProcessor to a fixed input each time provide() is called, and adapts the returned
 * Closeable into a Disposable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UserProcessor;

public final class ConnectInputSupplier extends AbstractLambda implements CoreComponent {
    public final UserProcessor processor;
    public final UserProcessor.Input input;

    public ConnectInputSupplier(UserProcessor processor, UserProcessor.Input input) {
        super(0);
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final Object provide() {
        // No connection is cached here, so every call makes a fresh connection.
        return DisposableAdapters.fromCloseable(processor.connectInput(input));
    }
}
