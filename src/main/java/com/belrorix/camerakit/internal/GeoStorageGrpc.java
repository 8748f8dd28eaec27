package com.belrorix.camerakit.internal;

/** The method descriptors of games.services.GeoStorage, built on first use. */
public final class GeoStorageGrpc {
    public static volatile RpcMethod readGeoDataMethod;
}
