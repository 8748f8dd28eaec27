package com.belrorix.camerakit.internal;

/** A request for an asset's media at a URI, with its checksum or the key it is encrypted with. */
public final class AssetMediaRequest {
    public final ResourceUri uri;
    public final ContentChecksum checksum;
    public final String checksumValue;
    public final EncryptionKey encryptionKey;

    public AssetMediaRequest(ResourceUri uri, ContentChecksum checksum, String checksumValue, EncryptionKey encryptionKey, int defaults) {
        this.uri = uri;
        this.checksum = checksum;
        this.checksumValue = checksumValue;
        this.encryptionKey = encryptionKey;
    }
}
