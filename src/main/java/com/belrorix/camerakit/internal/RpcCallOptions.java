package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Options of a call (deadline, executor...); DEFAULT sets none. */
public class RpcCallOptions {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions();

    /** The custom options set (withOption), by key. */
    public final Map<Object, Object> options;

    public RpcCallOptions() {
        this(Collections.emptyMap());
    }

    private RpcCallOptions(Map<Object, Object> options) {
        this.options = options;
    }

    /** These options with the key set to the value. */
    public final RpcCallOptions withOption(Object key, Object value) {
        Map<Object, Object> more = new HashMap<>(this.options);
        more.put(key, value);
        return new RpcCallOptions(Collections.unmodifiableMap(more));
    }
}
