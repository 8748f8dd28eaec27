package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Headers or trailers of a call, by key. */
public final class RpcMetadata {
    private final Map<RpcMetadataKey, Object> values = new LinkedHashMap<>();

    public Object get(RpcMetadataKey key) {
        return values.get(key);
    }

    public void put(RpcMetadataKey key, Object value) {
        values.put(key, value);
    }
}
