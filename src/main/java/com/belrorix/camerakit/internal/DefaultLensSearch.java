package com.belrorix.camerakit.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** Finds the platform's decoders of a MIME type (the default LensSearcher). */
public abstract class DefaultLensSearch {
    /**
     * The decoders that support mimeType, as CodecInfo, in the platform's order; secure and
     * tunneling ask for decoders with secure or tunneled playback.
     */
    public static List query(String mimeType, boolean secure, boolean tunneling) throws MediaCodecQueryException {
        List decoders = new ArrayList();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    if ((!secure || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        decoders.add(new CodecInfo(info.getName()));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new MediaCodecQueryException(e);
        }
        return decoders;
    }
}
