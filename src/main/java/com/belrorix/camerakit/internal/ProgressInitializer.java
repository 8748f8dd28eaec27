package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Makes the progress source of the values. */
public final class ProgressInitializer implements Function0 {
    public final ArrayList values;

    public ProgressInitializer(ArrayList values) {
        this.values = values;
    }

    @Override
    public Object invoke() {
        return new ProgressSource(values);
    }
}
