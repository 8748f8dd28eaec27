package com.belrorix.camerakit.internal;

/** The response message of GeoStorage/ReadGeoData, kept as its wire bytes. */
public final class ReadGeoDataResponse extends WireBytesMessage {
    private static final ReadGeoDataResponse DEFAULT_INSTANCE = new ReadGeoDataResponse(new byte[0]);

    private ReadGeoDataResponse(byte[] bytes) {
        super(bytes);
    }

    public static ReadGeoDataResponse parseFrom(byte[] bytes) {
        return new ReadGeoDataResponse(bytes.clone());
    }

    public static ReadGeoDataResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
