package com.belrorix.camerakit.internal;

public abstract class GrpcConstants {
    public static final RpcMetadataKey CONTENT_TYPE_KEY = new RpcMetadataKey("content-type");
}
