package com.belrorix.camerakit.internal;

/** Another name of xw2. */
public abstract class MetadataFrame extends xw2 {
    public MetadataFrame(String id) {
        super(id);
    }
}
