/*
 * Value object for face detection options. Only the speed preference takes part in equality,
 * hashing and the getter, and toString always prints the other two options as false.
 */
package com.belrorix.camerakit.internal;

public final class FaceDetectionSettings {

    // Only the speed preference is stored; the other two flags are always reported as false.
    public final boolean preferSpeedOverAccuracy;

    public FaceDetectionSettings(boolean preferSpeedOverAccuracy, boolean detectLargestFaceOnly, boolean detectLandmarks) {
        this.preferSpeedOverAccuracy = preferSpeedOverAccuracy;
    }

    public final boolean getPreferSpeedOverAccuracy() {
        return preferSpeedOverAccuracy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectionSettings)) {
            return false;
        }
        FaceDetectionSettings settings = (FaceDetectionSettings) obj;
        // Two settings are equal exactly when their speed flags match, whatever other arguments
        // were passed to the constructor.
        return preferSpeedOverAccuracy == settings.preferSpeedOverAccuracy;
    }

    @Override
    public final int hashCode() {
        // True gives 1 and false gives 0, so the hash is 961 for true and 0 for false.
        int num = (preferSpeedOverAccuracy) ? 1 : 0;
        if (num != 0) {
            num = 1;
        }
        return num * 961;
    }

    @Override
    public final String toString() {
        return "Settings(preferSpeedOverAccuracy=" + preferSpeedOverAccuracy + ", detectLargestFaceOnly=" + false + ", detectLandmarks=" + false + ')';
    }
}
