package com.belrorix.camerakit.internal;

/** Another name of Id3Frame. */
public abstract class MetadataFrame extends Id3Frame {
    public MetadataFrame(String id) {
        super(id);
    }
}
