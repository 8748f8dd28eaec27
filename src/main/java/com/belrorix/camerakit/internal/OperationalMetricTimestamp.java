/*
 * Decodes an OperationalMetric from the payload bytes and returns its timestamp in milliseconds,
 * or -1 when decoding fails or no timestamp is present.
 */
package com.belrorix.camerakit.internal;

public final class OperationalMetricTimestamp extends Function implements Function0 {

    public final MetricPayload op;

    public OperationalMetricTimestamp(MetricPayload op) {
        super(0);
        this.op = op;
    }

    @Override
    public final Object invoke() {
        byte[] content = op.payload;

        OperationalMetric operationalMetric;
        try {

            operationalMetric = OperationalMetric.parseFrom(content);
        } catch (DecodeException e) {
            operationalMetric = null;
            // A decode failure is logged and treated like a missing timestamp rather than thrown.
            Logger.INSTANCE.error("ExtensionOperationalMetric", e,"Failure trying to decode OperationalMetric from: " + content);
        }
        long time = -1L;
        if (operationalMetric != null) {
            MetricTimestamp timestamp = operationalMetric.getTimestamp();
            if (timestamp != null) {
                // Seconds and nanos combine into milliseconds; for example 12 s and 345000000 ns
                // give 12000 + 345 = 12345.
                time = timestamp.getSeconds() * 1000L + timestamp.getNanos() / 1000000L;
            }
        }
        return time;
    }

}
