/*
 * Immutable value describing a video recording by camera facing, input size and preview size, with
 * equality, hashing and a readable string over these three fields. cameraFacing and previewSize go
 * through the not-null check at construction. inputSize may be null and is compared and hashed
 * with null handling.
 */
package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.Checks.areEqual;
import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public final class VideoRecording extends RecordingBase {
    public final CameraFacing cameraFacing;
    public final Resolution inputSize;
    public final Resolution previewSize;

    public VideoRecording(CameraFacing cameraFacing, Resolution inputSize, Resolution previewSize) {
        super(0);
        checkNotNull(cameraFacing, "cameraFacing");
        checkNotNull(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final CameraFacing cameraFacing() {
        return cameraFacing;
    }

    @Override
    public final Resolution inputSize() {
        return inputSize;
    }

    @Override
    public final Resolution previewSize() {
        return previewSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only VideoRecording instances can be equal, so other RecordingBase types never match
        // even when their sizes agree.
        if (!(o instanceof VideoRecording)) {
            return false;
        }
        VideoRecording other = (VideoRecording) o;
        // Facing is compared by reference, not with equals.
        if (cameraFacing != other.cameraFacing) {
            return false;
        }
        if (!areEqual(inputSize, other.inputSize)) {
            return false;
        }
        if (!areEqual(previewSize, other.previewSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "VideoRecording(cameraFacing=" + cameraFacing + ", inputSize=" + inputSize + ", previewSize=" + previewSize + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is (facingHash * 31 + inputHash) * 31 + previewHash, with inputHash 0 when
        // inputSize is null. For example, hashes 2, 0 and 5 give (62) * 31 + 5 = 1927.
        int result = cameraFacing.hashCode() * 31;
        result = ((inputSize == null ? 0 : inputSize.hashCode()) + result) * 31;
        return previewSize.hashCode() + result;
    }
}
