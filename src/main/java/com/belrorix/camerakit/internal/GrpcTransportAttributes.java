/*
 * Holds three shared attribute keys, named after gRPC transport attributes, for a connection's
 * remote address, local address and SSL session.
 */
package com.belrorix.camerakit.internal;

public abstract class GrpcTransportAttributes {
    public static final AttributeKey REMOTE_ADDR = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
    public static final AttributeKey LOCAL_ADDR = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
    public static final AttributeKey SSL_SESSION = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
}
