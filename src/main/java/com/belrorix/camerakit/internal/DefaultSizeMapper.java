package com.belrorix.camerakit.internal;

/** The default size mapper: the size is processed as it is given. */
public final class DefaultSizeMapper implements SizeMapper {
    public static final DefaultSizeMapper INSTANCE = new DefaultSizeMapper();

    @Override
    public Object map(Object size) {
        return size;
    }
}
