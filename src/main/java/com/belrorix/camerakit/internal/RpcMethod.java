package com.belrorix.camerakit.internal;

/** A remote method: its full name, kind and the marshallers of its request and response. */
public final class RpcMethod {
    public final RpcMethodType type;
    public final String fullMethodName;
    public final Object requestMarshaller;
    public final Object responseMarshaller;
    public final boolean safe;
    public final boolean sampledToLocalTracing;

    public RpcMethod(RpcMethodBuilder builder) {
        this.type = (RpcMethodType) ArgChecks.checkNotNull(builder.type, "type");
        this.fullMethodName = (String) ArgChecks.checkNotNull(builder.fullMethodName, "fullMethodName");
        this.requestMarshaller = ArgChecks.checkNotNull(builder.requestMarshaller, "requestMarshaller");
        this.responseMarshaller = ArgChecks.checkNotNull(builder.responseMarshaller, "responseMarshaller");
        this.safe = builder.safe;
        this.sampledToLocalTracing = builder.sampledToLocalTracing;
    }

    public static RpcMethodBuilder newBuilder() {
        return new RpcMethodBuilder();
    }

    /** "service/method". */
    public static String fullMethodName(String serviceName, String methodName) {
        return ArgChecks.checkNotNull(serviceName, "fullServiceName") + "/" + ArgChecks.checkNotNull(methodName, "methodName");
    }

    @Override
    public String toString() {
        return fullMethodName;
    }
}
