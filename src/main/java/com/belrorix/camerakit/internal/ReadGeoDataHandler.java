/*
 * Two-argument function that serves one ReadGeoData request. It parses the raw bytes into a
 * ReadGeoDataRequest and obtains the unary method descriptor for
 * games.services.GeoStorage/ReadGeoData. It then makes a blocking call on the stub's channel with
 * the stub's call options. INSTANCE holds no state; the only shared state is the descriptor cached
 * on GeoStorageGrpc.
 */
package com.belrorix.camerakit.internal;

public final class ReadGeoDataHandler extends Function implements ResultCallback {
    public static final ReadGeoDataHandler INSTANCE = new ReadGeoDataHandler();

    public ReadGeoDataHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StubBase requestContext = (GeoStorageBlockingStub) obj;
        byte[] proto = (byte[]) obj2;

        ArgChecks.checkParameter(requestContext, "$this$processRequest");
        ArgChecks.checkParameter(proto, "proto");

        ReadGeoDataRequest request = ReadGeoDataRequest.parseFrom(proto);
        RpcChannel channel = requestContext.channel;
        RpcMethod requestMethod = GeoStorageGrpc.readGeoDataMethod;

        // the method descriptor is built once and shared
        if (requestMethod == null) {
            // The field is read again under the GeoStorageGrpc class lock, so only the first
            // thread to get here builds the descriptor and later threads reuse it.
            synchronized (GeoStorageGrpc.class) {
                requestMethod = GeoStorageGrpc.readGeoDataMethod;
                if (requestMethod == null) {
                    RpcMethodBuilder mBuilder = RpcMethod.newBuilder();
                    mBuilder.type = RpcMethodType.UNARY;
                    mBuilder.fullMethodName = RpcMethod.fullMethodName("games.services.GeoStorage", "ReadGeoData");
                    mBuilder.sampledToLocalTracing = true;
                    ReadGeoDataRequest requestPrototype = ReadGeoDataRequest.defaultInstance();
                    ExtensionsRegistry registry = ProtoMarshallers.extensionRegistry;
                    // Both marshallers are built from the default instances of the request and
                    // response messages.
                    mBuilder.requestMarshaller = new ProtoMarshaller(requestPrototype);

                    ReadGeoDataResponse responsePrototype = ReadGeoDataResponse.defaultInstance();
                    mBuilder.responseMarshaller = new ProtoMarshaller(responsePrototype);

                    requestMethod = mBuilder.build();
                    GeoStorageGrpc.readGeoDataMethod = requestMethod;
                }
            }
        }

        ReadGeoDataResponse response = (ReadGeoDataResponse) RpcCalls.blockingUnaryCall(channel, requestMethod, requestContext.callOptions, request);

        ArgChecks.checkExpression(response, "readGeoData(ReadGeoDataRequest.parseFrom(proto))");
        return response;
    }
}
