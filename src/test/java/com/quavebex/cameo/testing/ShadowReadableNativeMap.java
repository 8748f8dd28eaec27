package com.quavebex.cameo.testing;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableNativeMap;
import java.util.HashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part: a native map reads from a pure-Java map (ShadowWritableNativeMap fills it). */
@Implements(ReadableNativeMap.class)
public class ShadowReadableNativeMap {
    protected final JavaOnlyMap entries = new JavaOnlyMap();

    @Implementation
    public boolean hasKey(String key) { return entries.hasKey(key); }

    @Implementation
    public boolean getBoolean(String key) { return entries.getBoolean(key); }

    @Implementation
    public String getString(String key) { return entries.getString(key); }

    @Implementation
    public HashMap<String, Object> toHashMap() { return entries.toHashMap(); }
}
