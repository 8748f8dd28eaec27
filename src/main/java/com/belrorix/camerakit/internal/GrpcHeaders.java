/*
 * Precomputed header fields for gRPC requests: both URL schemes, the POST and GET methods, the
 * gRPC content type and "te: trailers". Each value is UTF-8 encoded once, when the class loads,
 * and then shared.
 */
package com.belrorix.camerakit.internal;

public abstract class GrpcHeaders {
    public static final HeaderField httpsScheme = new HeaderField(HeaderField.SCHEME, ByteSequence.encodeUtf8("https"));
    public static final HeaderField httpScheme = new HeaderField(HeaderField.SCHEME, ByteSequence.encodeUtf8("http"));
    public static final HeaderField postMethod = new HeaderField(HeaderField.METHOD, ByteSequence.encodeUtf8("POST"));
    public static final HeaderField getMethod = new HeaderField(HeaderField.METHOD, ByteSequence.encodeUtf8("GET"));
    public static final HeaderField grpcContentType = new HeaderField(ByteSequence.encodeUtf8(GrpcConstants.CONTENT_TYPE_KEY.name), ByteSequence.encodeUtf8("application/grpc"));
    public static final HeaderField teTrailers = new HeaderField(ByteSequence.encodeUtf8("te"), ByteSequence.encodeUtf8("trailers"));
}
