package com.belrorix.camerakit.internal;

/** The media kind a CameraEventMessage reports. */
public enum MediaType implements EnumValueLite {
    CAMERA_KIT_MEDIA_TYPE_UNKNOWN(0),
    CAMERA_KIT_MEDIA_TYPE_IMAGE(1),
    CAMERA_KIT_MEDIA_TYPE_VIDEO(2);

    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
