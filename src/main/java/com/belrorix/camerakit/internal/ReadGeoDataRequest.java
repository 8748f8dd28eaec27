package com.belrorix.camerakit.internal;

/**
 * The request message of GeoStorage/ReadGeoData. Its fields are not known here, so it keeps its
 * wire bytes as they are.
 */
public final class ReadGeoDataRequest implements MessageLite {
    private static final ReadGeoDataRequest DEFAULT_INSTANCE = new ReadGeoDataRequest(new byte[0]);
    private final byte[] bytes;

    private ReadGeoDataRequest(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ReadGeoDataRequest parseFrom(byte[] bytes) {
        return new ReadGeoDataRequest(bytes.clone());
    }

    public static ReadGeoDataRequest defaultInstance() {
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
