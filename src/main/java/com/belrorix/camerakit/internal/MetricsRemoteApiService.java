/*
 * Wraps a remote API service, counts requests and responses, sums their parameter, metadata and
 * body sizes, and reports totals and averages on close. process forwards each request with a
 * callback that records response totals after the caller's consumer runs. close first closes the
 * wrapped service and then emits metrics from the accumulated fields. Updates happen in blocks
 * synchronized on this instance, while close reads the volatile fields without locking.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class MetricsRemoteApiService implements LensesComponent.RemoteApiService {
    /**
     * These running totals are only ever incremented and never reset, so close reports everything
     * since construction.
     */
    public volatile long requestBodySize;
    public volatile long requestCount;
    public volatile long requestParametersSize;
    public volatile long responseBodySize;
    public volatile long responseCount;
    public volatile long responseMetadataSize;
    public final MetricsReporter reporter;
    public final LensesComponent.RemoteApiService source;

    public MetricsRemoteApiService(LensesComponent.RemoteApiService remoteApiService, MetricsReporter metricsReporter) {
        this.source = remoteApiService;
        this.reporter = metricsReporter;
    }

    public static final void onResponseMetrics(Consumer consumer, MetricsRemoteApiService metricsRemoteApiService, LensesComponent.RemoteApiService.Response response) {
        ArgChecks.checkNotNull(consumer, "$onResponse");
        ArgChecks.checkNotNull(metricsRemoteApiService, "this$0");
        try {
            // The caller's consumer runs first. The finally block still records the response if
            // the consumer throws, and the exception then propagates.
            consumer.accept(response);
        } finally {
            synchronized (metricsRemoteApiService) {
                metricsRemoteApiService.responseCount++;
                // Metadata is measured as a number of entries and the body as a byte length.
                metricsRemoteApiService.responseMetadataSize += (long) response.getMetadata().size();
                metricsRemoteApiService.responseBodySize += (long) response.getBody().length;
            }
        }
    }

    @Override
    public final void close() {
        MetricsReporter metricsReporter = this.reporter;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ArgChecks.checkNotNull(timeUnit, "timeUnit");
        // One timestamp, taken before the wrapped service is closed, is shared by every metric.
        // Converting milliseconds to milliseconds leaves the value unchanged.
        long convert = timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        try {
            // Metrics are emitted in finally, so they are still reported if the wrapped close
            // throws.
            this.source.close();
        } finally {
            Number valueOf = Long.valueOf(this.requestCount);
            // With zero requests, all request metrics are skipped, which also avoids dividing by
            // zero below.
            if (valueOf.longValue() <= 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                long longValue = valueOf.longValue();
                metricsReporter.sink.report(new CountMetric("lens.remote_api.request.count", convert, longValue));
                // Averages use integer division: 3 requests with 10 parameters in total report an
                // average of 3.
                metricsReporter.sink.report(new AverageMetric("lens.remote_api.request.parameters.size", convert, this.requestParametersSize / longValue));
                metricsReporter.sink.report(new AverageMetric("lens.remote_api.request.body.size", convert, this.requestBodySize / longValue));
            }
            // Response metrics follow the same rule: they are skipped when no response was
            // recorded.
            valueOf = Long.valueOf(this.responseCount);
            if (valueOf.longValue() <= 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                long longValue2 = valueOf.longValue();
                metricsReporter.sink.report(new CountMetric("lens.remote_api.response.count", convert, longValue2));
                metricsReporter.sink.report(new AverageMetric("lens.remote_api.response.metadata.size", convert, this.responseMetadataSize / longValue2));
                metricsReporter.sink.report(new AverageMetric("lens.remote_api.response.body.size", convert, this.responseBodySize / longValue2));
            }
        }
    }

    @Override
    public final LensesComponent.RemoteApiService.Call process(LensesComponent.RemoteApiService.Request request, Consumer consumer) {
        ArgChecks.checkNotNull(request, "request");
        ArgChecks.checkNotNull(consumer, "onResponse");
        try {
            // The wrapped service gets a lambda instead of the caller's consumer, so every
            // response passes through onResponseMetrics.
            return this.source.process(request, response -> onResponseMetrics(consumer, this, response));
        } finally {
            // Request totals are recorded in finally, so a request is counted even if the wrapped
            // process throws.
            synchronized (this) {
                this.requestCount++;
                this.requestParametersSize += (long) request.getParameters().size();
                this.requestBodySize += (long) request.getBody().length;
            }
        }
    }

    @Override
    public final String toString() {
        return "MetricsReportingRemoteApiServiceFactory$createFor." + this.source;
    }
}
