/*
 * Mutable holder that pairs a platform MediaCodec.CryptoInfo, created once per holder, with
 * encryption mode, subsample, offset, timestamp and key-index fields.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;

    public int encryptionMode;

    public int subSampleCount;

    public int blockOffset;

    public long presentationTimeUs;

    public int keyIndex;

    public CryptoInfoHolder() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
