/*
 * Immutable description of a photo capture: a camera facing, an optional input size and a preview
 * size, with value equality, hashing and a readable string over all three. The constructor passes
 * 0 to CaptureConfig and runs ArgChecks.checkParameter on the facing and the preview size but not
 * on inputSize. Equality and hashing both allow inputSize to be null.
 */
package com.belrorix.camerakit.internal;

public final class PhotoCapture extends CaptureConfig {
    public final CameraFacing cameraFacing;
    public final ImageSize inputSize;
    public final ImageSize previewSize;

    public PhotoCapture(CameraFacing cameraFacing, ImageSize inputSize, ImageSize previewSize) {
        super(0);
        ArgChecks.checkParameter(cameraFacing, "cameraFacing");
        ArgChecks.checkParameter(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    public final ImageSize getInputSize() {
        return this.inputSize;
    }

    public final ImageSize getPreviewSize() {
        return this.previewSize;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoCapture)) {
            return false;
        }
        PhotoCapture photoCapture = (PhotoCapture) other;
        // The facing is compared by identity, while the two sizes go through ArgChecks.areEqual.
        if (this.cameraFacing != photoCapture.cameraFacing) {
            return false;
        }
        if (!ArgChecks.areEqual(this.inputSize, photoCapture.inputSize)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.previewSize, photoCapture.previewSize)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "PhotoCapture(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ')';
    }

    public final int hashCode() {
        // Computes (31 × facing + input) × 31 + preview, counting a null inputSize as 0. For
        // example facing hash 1, null input and preview hash 2 give (31 + 0) × 31 + 2 = 963.
        return this.previewSize.hashCode() + (((this.inputSize == null ? 0 : this.inputSize.hashCode()) + (this.cameraFacing.hashCode() * 31)) * 31);
    }
}
