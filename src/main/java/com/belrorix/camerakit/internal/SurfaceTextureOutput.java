/*
 * An ImageProcessor output backed by a SurfaceTexture that also carries a purpose, a rotation and
 * a timestamp provider. equals and hashCode cover all four fields, while toString shows only the
 * texture and the purpose. writeFrame takes a frame from the shared output-frame pool, or creates
 * one when the pool gives none, and stamps it with the provider's current timestamp.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {

    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.Purpose purpose;
    public final int rotationDegrees;
    public final CoreComponent frameTimeStampProvider;

    public SurfaceTextureOutput(
            SurfaceTexture surfaceTexture,
            ImageProcessor.Output.Purpose purpose,
            int rotationDegrees,
            CoreComponent frameTimeStampProvider
    ) {
        // super receives the arguments before the null checks below run.
        super(surfaceTexture, purpose);
        ArgChecks.checkNotNull(surfaceTexture, "surfaceTexture");
        ArgChecks.checkNotNull(purpose, "purpose");
        ArgChecks.checkNotNull(frameTimeStampProvider, "frameTimeStampProvider");
        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        // rotationDegrees is not range-checked, so any int is accepted.
        this.rotationDegrees = rotationDegrees;
        this.frameTimeStampProvider = frameTimeStampProvider;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else {
            if (any instanceof SurfaceTextureOutput) {
                SurfaceTextureOutput surfaceTextureOutput = (SurfaceTextureOutput) any;
                // The purpose is compared by identity, while the texture and provider are compared
                // with equals.
                if (ArgChecks.areEqual(this.surfaceTexture, surfaceTextureOutput.surfaceTexture) &&
                        (this.purpose == surfaceTextureOutput.purpose) &&
                        (this.rotationDegrees == surfaceTextureOutput.rotationDegrees) &&
                        ArgChecks.areEqual(this.frameTimeStampProvider, surfaceTextureOutput.frameTimeStampProvider)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public final ImageProcessor.Output.Purpose getPurpose() {
        return purpose;
    }

    @Override
    public final String toString() {
        return "Output.BackedBySurfaceTexture(surfaceTexture=" + this.surfaceTexture + ", purpose=" + this.purpose + ")";
    }

    @Override
    public final int hashCode() {
        // The texture and purpose hashes are folded with factor 31, HashHelper.mix then combines
        // in the rotation, and the provider's hash is added last.
        return HashHelper.mix(rotationDegrees, ((surfaceTexture.hashCode() * 31) + purpose.hashCode()) * 31, 31) + frameTimeStampProvider.hashCode();
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final ImageProcessor.Output.Frame writeFrame() {
        // Reuse a pooled frame when one is available.
        PoolableOutputFrame pooledFrame = (PoolableOutputFrame) FramePools.outputFrames.acquire();

        PoolableOutputFrame frame = null;
        // A null from acquire means the pool had no frame, so a new one is allocated and the
        // caller gets a frame either way.
        if (pooledFrame == null) {
            PoolableOutputFrame poolableOutputFrame = new PoolableOutputFrame();
            frame = poolableOutputFrame;
        } else {
            frame = pooledFrame;
        }
        // provide() must return a Number. It is read on every call, so each frame carries the
        // value current at the time of writing.
        frame.timestamp = ((Number) frameTimeStampProvider.provide()).longValue();

        return frame;
    }
}
