package com.belrorix.camerakit.internal;

/** The request message of GeoStorage/ReadGeoData, kept as its wire bytes. */
public final class ReadGeoDataRequest extends WireBytesMessage {
    private static final ReadGeoDataRequest DEFAULT_INSTANCE = new ReadGeoDataRequest(new byte[0]);

    private ReadGeoDataRequest(byte[] bytes) {
        super(bytes);
    }

    public static ReadGeoDataRequest parseFrom(byte[] bytes) {
        return new ReadGeoDataRequest(bytes.clone());
    }

    public static ReadGeoDataRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
