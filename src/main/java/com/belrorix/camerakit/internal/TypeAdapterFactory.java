package com.belrorix.camerakit.internal;

public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
