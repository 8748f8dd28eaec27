package com.belrorix.camerakit.internal;

/**
 * The response message of GeoStorage/ReadGeoData. Its fields are not known here, so it keeps its
 * wire bytes as they are.
 */
public final class ReadGeoDataResponse implements MessageLite {
    private static final ReadGeoDataResponse DEFAULT_INSTANCE = new ReadGeoDataResponse(new byte[0]);
    private final byte[] bytes;

    private ReadGeoDataResponse(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ReadGeoDataResponse parseFrom(byte[] bytes) {
        return new ReadGeoDataResponse(bytes.clone());
    }

    public static ReadGeoDataResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public int getSerializedSize() {
        return bytes.length;
    }
}
