package com.quavebex.cameo.testing;

import com.facebook.react.ReactActivityDelegate;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part: the JS engine can't run here, so the activity loads no JS application. */
@Implements(ReactActivityDelegate.class)
public class ShadowReactActivityDelegate {
    @Implementation
    protected void loadApp(String appKey) {
    }
}
