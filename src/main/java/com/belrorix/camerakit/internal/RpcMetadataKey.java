package com.belrorix.camerakit.internal;

/** A metadata (header) key. */
public final class RpcMetadataKey {
    public final String name;

    public RpcMetadataKey(String name) {
        this.name = name.toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RpcMetadataKey && ((RpcMetadataKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
