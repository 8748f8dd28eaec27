package com.belrorix.camerakit.internal;

/**
 * A request to process one image: the part of it to use (crop), how it is turned (rotation, and
 * the device orientation) and mirrored, the output size if one is asked for (else the crop's size,
 * passed through the size mapper when needsSizeMapping), and the metadata handed to the lens core.
 */
public abstract class ProcessingRequest implements ImageInput {
    private final Rectangle crop;
    private final int rotation;
    private final int orientation;
    private final boolean mirrored;
    private final ImageSize outputSize;
    private final boolean needsSizeMapping;
    private final Object metadata;

    protected ProcessingRequest(Rectangle crop, int rotation, int orientation, boolean mirrored, ImageSize outputSize,
            boolean needsSizeMapping, Object metadata) {
        this.crop = crop;
        this.rotation = rotation;
        this.orientation = orientation;
        this.mirrored = mirrored;
        this.outputSize = outputSize;
        this.needsSizeMapping = needsSizeMapping;
        this.metadata = metadata;
    }

    public final Rectangle crop() {
        return crop;
    }

    public final int rotation() {
        return rotation;
    }

    public final int orientation() {
        return orientation;
    }

    public final boolean isMirrored() {
        return mirrored;
    }

    public final ImageSize outputSize() {
        return outputSize;
    }

    public final boolean needsSizeMapping() {
        return needsSizeMapping;
    }

    public final Object metadata() {
        return metadata;
    }
}
