package com.belrorix.camerakit.internal;

/** Processes presets: as a transformer (apply) it turns a stream into the processed stream. */
public interface PresetProcessor extends LensCoreObservableTransformer {
}
