package com.belrorix.camerakit.internal;

/** The media picker as an interface control: the type of media it picks. */
public final class MediaPickerControl implements InterfaceControl {
    public final MediaPickerType mediaType;

    public MediaPickerControl(MediaPickerType mediaType) {
        this.mediaType = mediaType;
    }
}
