package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The SHA-256 (upper-case hex) of each lens file bundled in the app's assets (assets/lenses), by
 * file name: SimpleAssetListLensRepository refuses a lens whose bytes don't match.
 */
public abstract class LensChecksums {
    public static final Map<String, String> CHECKSUMS;

    static {
        LinkedHashMap<String, String> checksums = new LinkedHashMap<>();
        checksums.put("bundled-warm.Warm_Tone.lns", "D26D5B652DB9A9778F1AEE402E6990789A59A41373216C7FA370CB88BBBCF23D");
        checksums.put("bundled-cool.Cool_Tone.lns", "760671988D8613585B9B9B3DA03A924B9C91DAECCFA316BF608789D3BC22E729");
        CHECKSUMS = Collections.unmodifiableMap(checksums);
    }
}
