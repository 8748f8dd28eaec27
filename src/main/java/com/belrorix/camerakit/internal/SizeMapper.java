package com.belrorix.camerakit.internal;

/** Maps a size the lens core is given to the size it processes at. */
public interface SizeMapper {
    Object map(Object size);
}
