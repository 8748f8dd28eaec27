package com.belrorix.camerakit.internal;

/** Picks tracks by its parameters, making the selections with its factory; DEFAULT_PARAMETERS need no context. */
public final class DefaultTrackPicker implements TrackPicker {
    public static final CameraParameters DEFAULT_PARAMETERS = CameraParameters.DEFAULT;

    public final CameraParameters parameters;
    public final SelectionFactory selectionFactory;

    public DefaultTrackPicker(CameraParameters parameters, SelectionFactory selectionFactory) {
        this.parameters = parameters;
        this.selectionFactory = selectionFactory;
    }
}
