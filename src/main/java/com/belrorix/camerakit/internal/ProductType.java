package com.belrorix.camerakit.internal;

/** The product a session's metrics come from. */
public enum ProductType implements EnumValueLite {
    PRODUCT_TYPE_UNKNOWN(0),
    CAMERA_KIT(1);

    private final int value;

    ProductType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
