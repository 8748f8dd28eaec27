package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Makes the context themed with the style. */
public final class ThemedContextInitializer implements Function0 {
    public final Context context;
    public final Integer styleResId;

    public ThemedContextInitializer(Context context, Integer styleResId) {
        this.context = context;
        this.styleResId = styleResId;
    }

    @Override
    public final Object invoke() {
        return new ContextThemeWrapper(context, styleResId);
    }
}
