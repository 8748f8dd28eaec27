/*
 * Publishes operational metric events: each event's payload is decoded and renamed
 * "<event name>.<name>", and all go as one MetricEventBatch by a blocking PublishMetrics call on
 * the stub; an empty list sends nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class OperationalMetricPublisher extends Lambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final OperationalMetricPublisher INSTANCE = new OperationalMetricPublisher();

    public OperationalMetricPublisher() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast before the null checks, so a wrongly typed argument fails first
        // with ClassCastException.
        Iterable events = (Iterable) obj;
        StubBase stub = (EventsBlockingStub) obj2;
        WallClock wallClock = (WallClock) obj3;
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        // Collects only the metrics that decoded; any that failed are left out of the batch.
        ArrayList metrics = new ArrayList<>();
        for (MetricPayload event : (Iterable<MetricPayload>) events) {
            Intrinsics.checkNotNullParameter(event, "value");
            byte[] payload = event.payload;
            OperationalMetric renamed = null;
            OperationalMetric parsed;
            try {
                if (false) {
                    throw (InvalidProtoException) null;
                }
                parsed = OperationalMetric.parseFrom(payload);
            } catch (InvalidProtoException ex) {
                Logging.LOGGER.error("ExtensionOperationalMetric", ex, "Failure trying to decode OperationalMetric from: " + payload);
                parsed = null;
            }
            if (parsed != null) {
                MessageBuilder builder = (MessageBuilder) parsed.dynamicMethod(MethodToInvoke.NEW_BUILDER);
                // Copies parsed into the new builder so the rename works on the builder's instance
                // rather than on parsed. The merge is skipped when parsed equals the default
                // instance.
                if (!builder.defaultInstance.equals(parsed)) {
                    builder.copyOnWrite();
                    MessageBuilder.mergeFrom(builder.instance, parsed);
                }
                MessageBuilder metricBuilder = (OperationalMetricBuilder) builder;
                // Prefix the metric name with the event's name.
                String name = event.name + "." + parsed.getName();
                // Example: event name camera and metric name fps give camera.fps.
                metricBuilder.copyOnWrite();
                OperationalMetric.setName((OperationalMetric) metricBuilder.instance, name);
                renamed = (OperationalMetric) metricBuilder.build();
            }
            if (renamed != null) {
                metrics.add(renamed);
            }
        }
        // Emptiness is checked after decoding, so input whose payloads all fail to decode also
        // publishes nothing.
        if (metrics.isEmpty()) {
            Logging.LOGGER.debug("GrpcMetricEventPublisher", "Received empty events list, nothing to publish");
        } else {
            Logger logger = Logging.LOGGER;
            logger.debug("GrpcMetricEventPublisher", "Publishing [" + metrics.size() + "] events");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Timing covers both building the batch and the call, in milliseconds.
            long startTime = wallClock.now(unit);
            MessageBuilder batchBuilder = MetricEventBatch.newBuilder();
            MessageBuilder listBuilder = MetricEventList.newBuilder();
            listBuilder.copyOnWrite();
            // All decoded metrics go into one list wrapped in a single batch, so one call carries
            // them all.
            MetricEventList.addAllEvents((MetricEventList) listBuilder.instance, metrics);
            batchBuilder.copyOnWrite();
            MetricEventBatch.setEventList((MetricEventBatch) batchBuilder.instance, (MetricEventList) listBuilder.build());
            MetricEventBatch request = (MetricEventBatch) batchBuilder.build();
            // Blocks the calling thread until the reply arrives. If the call throws, the
            // completion log below is not written.
            MetricsResponse response = (MetricsResponse) RpcCalls.blockingUnaryCall(stub.channel, MetricsServiceMethods.publishMetrics(), stub.callOptions, request);
            long elapsed = wallClock.now(unit) - startTime;
            logger.debug("GrpcMetricEventPublisher",
                    "Published [" + metrics.size() + "] events in [" + elapsed + "ms] with response [" + response + "]");
        }
        // Returns Unit whether or not anything was sent.
        return Unit.INSTANCE;
    }
}
