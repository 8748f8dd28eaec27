package com.quavebex.cameo.testing;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The host's part: no bridge loads here, so a native map keeps its entries in a pure-Java map. */
@Implements(WritableNativeMap.class)
public class ShadowWritableNativeMap extends ShadowReadableNativeMap {
    /** What native code put in the map. */
    public static JavaOnlyMap contents(Object map) {
        return Shadow.<ShadowReadableNativeMap>extract(map).entries;
    }

    @Implementation
    public void putBoolean(String key, boolean value) { entries.putBoolean(key, value); }

    @Implementation
    public void putDouble(String key, double value) { entries.putDouble(key, value); }

    @Implementation
    public void putInt(String key, int value) { entries.putInt(key, value); }

    @Implementation
    public void putNull(String key) { entries.putNull(key); }

    @Implementation
    public void putString(String key, String value) { entries.putString(key, value); }

    @Implementation
    protected void putNativeMap(String key, ReadableNativeMap map) { entries.putMap(key, contents(map)); }
}
