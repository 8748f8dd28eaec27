package com.belrorix.camerakit.internal;

/** The PresetProcessor DelegateLensCoreObservableTransformer delegates to. */
public interface PresetProcessorTransformer extends PresetProcessor {
}
