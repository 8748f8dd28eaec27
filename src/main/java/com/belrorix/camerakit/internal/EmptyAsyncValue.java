package com.belrorix.camerakit.internal;

public final class EmptyAsyncValue extends AsyncValue<Object> {
    public static final EmptyAsyncValue INSTANCE = new EmptyAsyncValue();

    public EmptyAsyncValue() {
        super(null);
    }
}
