package com.quavebex.cameo.testing;

import com.facebook.react.bridge.ReactMarker;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part: no native bridge here, so the native side of React Native's markers is a no-op. */
@Implements(ReactMarker.class)
public class ShadowReactMarker {
    @Implementation
    protected static void nativeLogMarker(String markerName, long markerTime) {
    }
}
