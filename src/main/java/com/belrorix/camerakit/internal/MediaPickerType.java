package com.belrorix.camerakit.internal;

/** The media a picker offers. */
public enum MediaPickerType {
    IMAGES,
    VIDEOS,
    ALL_MEDIAS,
    IMAGES_WITH_FACES,
    IMAGES_WITH_FACES_AND_VIDEOS,
    IMAGES_WITH_MULTIPLE_FACES
}
