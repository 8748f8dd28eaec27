package com.belrorix.camerakit.internal;

/** Maps a lens core to its image processor. */
public final class LensCoreImageProcessorMapper implements Mapper {
    public static final LensCoreImageProcessorMapper INSTANCE = new LensCoreImageProcessorMapper();

    @Override
    public final Object apply(Object lensCore) {
        return ((LensCoreService) lensCore).getImageProcessor();
    }
}
