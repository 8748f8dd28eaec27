package com.belrorix.camerakit.internal;

/** Maps a size to the size that is processed. */
public interface SizeMapper {
    Object map(Object size);
}
