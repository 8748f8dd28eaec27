package com.belrorix.camerakit.internal;

public interface ItemMapper {
    Object a(Object value);
}
