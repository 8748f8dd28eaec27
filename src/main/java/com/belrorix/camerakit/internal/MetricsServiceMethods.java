package com.belrorix.camerakit.internal;

/**
 * The method descriptors of the metrics service, built on first use. No file gives the service's
 * wire name: it is taken from this class's and the method's names.
 */
public final class MetricsServiceMethods {
    public static volatile RpcMethod publishMetricsMethod;

    /** The unary PublishMetrics (MetricEventBatch in, MetricsResponse out). */
    public static RpcMethod publishMetrics() {
        RpcMethod method = publishMetricsMethod;
        if (method == null) {
            synchronized (MetricsServiceMethods.class) {
                method = publishMetricsMethod;
                if (method == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = RpcMethod.fullMethodName("MetricsService", "PublishMetrics");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = new ProtoMarshaller(MetricEventBatch.getDefaultInstance());
                    builder.responseMarshaller = new ProtoMarshaller(MetricsResponse.getDefaultInstance());
                    method = builder.build();
                    publishMetricsMethod = method;
                }
            }
        }
        return method;
    }
}
