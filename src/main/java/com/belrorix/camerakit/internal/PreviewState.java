/*
 * Describes the camera preview as a value made of the camera facing, an optional input size and a
 * preview size. Equality, hashing and the text form are all built from those three fields.
 */
package com.belrorix.camerakit.internal;

public final class PreviewState extends CameraState {
    public final CameraFacing cameraFacing;
    public final Resolution inputSize;
    public final Resolution previewSize;

    public PreviewState(CameraFacing cameraFacing, Resolution inputSize, Resolution previewSize) {
        super(0);
        // Facing and preview size go through Intrinsics.d checks; inputSize does not and may be
        // null.
        Intrinsics.d(cameraFacing, "cameraFacing");
        Intrinsics.d(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final Resolution getInputSize() {
        return this.inputSize;
    }

    @Override
    public final Resolution getPreviewSize() {
        return this.previewSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewState)) {
            return false;
        }
        PreviewState previewState = (PreviewState) obj;
        // Facing is compared by reference, while both sizes are compared with Intrinsics.areEqual,
        // which also accepts a null inputSize.
        if (this.cameraFacing != previewState.cameraFacing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputSize, previewState.inputSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSize, previewState.previewSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (inputHash + facingHash * 31) * 31 + previewHash, with null input counting
        // as 0; e.g. facing hash 1, null input and preview hash 2 give (0 + 31) * 31 + 2 = 963.
        return (((this.inputSize == null ? 0 : this.inputSize.hashCode()) + (this.cameraFacing.hashCode() * 31)) * 31) + this.previewSize.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, Preview(cameraFacing=..., inputSize=null, previewSize=...) when no
        // input size is set.
        return "Preview(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ')';
    }
}
