package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;

/** On each subscription connects the input to the processor; disposing closes that connection. */
public final class ProcessorConnection implements ObservableOnSubscribe {
    public final AudioProcessor processor;
    public final AudioProcessor.Input input;

    public ProcessorConnection(AudioProcessor processor, AudioProcessor.Input input) {
        this.processor = processor;
        this.input = input;
    }

    @Override
    public void subscribe(RequestEmitter emitter) {
        Closeable connection = processor.connectInput(input);
        DisposableHelper.set((DisposableEmitter) emitter, Disposables.fromCloseable(connection));
    }
}
