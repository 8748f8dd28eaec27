package com.quavebex.cameo.testing;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part: a WritableNativeMap's native storage is a JavaOnlyMap here; contents(map) reads
 * what native code put in it.
 */
@Implements(WritableNativeMap.class)
public class ShadowWritableNativeMap {
    private final JavaOnlyMap values = new JavaOnlyMap();

    public static JavaOnlyMap contents(Object map) {
        return Shadow.<ShadowWritableNativeMap>extract(map).values;
    }

    @Implementation
    protected static HybridData initHybrid() { return null; }

    @Implementation
    public void putBoolean(String key, boolean value) { values.putBoolean(key, value); }

    @Implementation
    public void putDouble(String key, double value) { values.putDouble(key, value); }

    @Implementation
    public void putInt(String key, int value) { values.putInt(key, value); }

    @Implementation
    public void putNull(String key) { values.putNull(key); }

    @Implementation
    public void putString(String key, String value) { values.putString(key, value); }

    @Implementation
    protected void putNativeMap(String key, ReadableNativeMap map) { values.putMap(key, contents(map)); }
}
