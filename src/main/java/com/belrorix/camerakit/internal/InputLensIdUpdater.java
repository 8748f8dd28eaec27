package com.belrorix.camerakit.internal;

/** Keeps the id of the lens applied while an input is connected. */
public final class InputLensIdUpdater implements Consumer {
    public final ObjectHolder lensId;

    public InputLensIdUpdater(ObjectHolder lensId) {
        this.lensId = lensId;
    }

    @Override
    public final void accept(Object value) {
        lensId.value = value;
    }
}
