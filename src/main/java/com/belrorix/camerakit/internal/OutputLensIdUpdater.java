package com.belrorix.camerakit.internal;

/** Keeps the id of the lens applied while an output is connected. */
public final class OutputLensIdUpdater implements Consumer {
    public final ObjectHolder lensId;

    public OutputLensIdUpdater(ObjectHolder lensId) {
        this.lensId = lensId;
    }

    @Override
    public final void accept(Object value) {
        lensId.value = value;
    }
}
