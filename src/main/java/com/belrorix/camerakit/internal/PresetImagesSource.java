package com.belrorix.camerakit.internal;

/** A lens's preset media (ResultHolder under the name its image variants use). */
public abstract class PresetImagesSource extends ResultHolder {
    public PresetImagesSource(int marker) {
        super(marker);
    }
}
