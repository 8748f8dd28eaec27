/*
 * Observes a stream of download events and turns each one into tagged metrics for a single content
 * type. onNext logs the event, reads the clock once in milliseconds and then branches on the
 * event's kind. Start events are ignored. Finished downloads report a count tagged with status and
 * network type. Successes also report latency, size and, for content or asset types, a detailed
 * download metric. Cache events report a hit or miss count, and validation failures report a count
 * plus a detailed metric. Simple counters go to eventReporter and detailed metrics go to
 * metricReporter. onError rethrows the error it receives.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ContentEventReporter implements EventObserver {
    public final LensContentType contentType;
    public final EventReporter eventReporter;
    public final EventReporter metricReporter;
    public final TimeProvider clock;

    /**
     * Only contentType and clock are checked. The two reporters are stored without a check, yet
     * onNext calls them for every event that gets reported.
     */
    public ContentEventReporter(LensContentType lensesContentType, EventReporter eventReporter, EventReporter metricReporter, TimeProvider clock) {
        Checks.checkParameter(lensesContentType, "lensesContentType");
        Checks.checkParameter(clock, "clock");
        this.contentType = lensesContentType;
        this.eventReporter = eventReporter;
        this.metricReporter = metricReporter;
        this.clock = clock;
    }

    @Override
    public final void onSubscribe(Releasable disposable) {
        // The subscription handle is checked but not stored, so this observer has no way to
        // release it later.
        Checks.checkParameter(disposable, "d");
    }

    @Override
    public final void onNext(Object obj) {
        // The cast throws ClassCastException for any item that is not a DownloadEvent, and the
        // error escapes before anything is logged.
        DownloadEvent event = (DownloadEvent) obj;
        Checks.checkParameter(event, "event");
        Logs.INSTANCE.info("OMHRREventObserver", event.toString());
        // A single timestamp is shared by every metric built for this event, so the count, latency
        // and size metrics all carry the same time.
        long jA = this.clock.now(TimeUnit.MILLISECONDS);
        if (event instanceof DownloadStarted) {
            return;
        }
        if (event instanceof DownloadResultEvent) {
            DownloadResultEvent resultEvent = (DownloadResultEvent) event;
            String status;
            if (resultEvent instanceof DownloadSucceeded) {
                status = "success";
            } else {
                // Only success and failure results are accepted; any other DownloadResultEvent
                // subtype throws UnrecognizedValueException.
                if (!(resultEvent instanceof DownloadFailed)) {
                    throw new UnrecognizedValueException();
                }
                // A failure is tagged with its numeric status code as text; for example, a
                // statusCode of 404 becomes the tag value "404".
                status = String.valueOf(((DownloadFailed) event).statusCode);
            }
            MetricEvent finishedMetric = new CountMetric("download_finished", jA, 1L).withTag("content_type", this.contentType.toString()).withTag("status", status);
            ConnectionKind connectionKind = resultEvent.connectionKind();
            Checks.checkParameter(connectionKind, "<this>");
            // The switch map turns enum ordinals into case numbers. Cases 1 and 2 both give
            // "unknown". An ordinal whose entry is 0 or any other unmapped value reaches the
            // default case and throws.
            int[] switchMap = ConnectionKindSwitchMap.$SwitchMap$com$snap$camerakit$internal$ConnectionKind;
            String str;
            switch (switchMap[connectionKind.ordinal()]) {
                case 1:
                case 2:
                    str = "unknown";
                    break;
                case 3:
                    str = "wifi";
                    break;
                case 4:
                    str = "mobile";
                    break;
                default:
                    throw new UnrecognizedValueException();
            }
            this.eventReporter.report(finishedMetric.withTag("network_type", str));
            // Latency and size exist only for successes, so a failed download stops after the
            // count metric.
            if (event instanceof DownloadSucceeded) {
                DownloadSucceeded succeeded = (DownloadSucceeded) event;
                MetricEvent latencyMetric = new LatencyMetric("download_latency", jA, succeeded.latency).withTag("content_type", this.contentType.toString());
                ConnectionKind connectionKind2 = resultEvent.connectionKind();
                Checks.checkParameter(connectionKind2, "<this>");
                String str2;
                switch (switchMap[connectionKind2.ordinal()]) {
                    case 1:
                    case 2:
                        str2 = "unknown";
                        break;
                    case 3:
                        str2 = "wifi";
                        break;
                    case 4:
                        str2 = "mobile";
                        break;
                    default:
                        throw new UnrecognizedValueException();
                }
                this.eventReporter.report(latencyMetric.withTag("network_type", str2));
                // Size is converted to kilobytes by integer division by 1000, so 2,500 bytes
                // becomes 2 and 999 bytes becomes 0.
                this.eventReporter.report(new SizeMetric("download_size_kb", jA, succeeded.sizeBytes / 1000L).withTag("content_type", this.contentType.toString()));
                LensContentType type = this.contentType;
                // The detailed download metric is sent only for CONTENT, DEVICE_DEPENDENT_ASSET
                // and REMOTE_ASSET. Its latency is divided by 1000.0, so a latency of 1500 is
                // recorded as 1.5. Other content types get only the tagged counters.
                if (type == LensContentType.CONTENT) {
                    this.metricReporter.report(new ContentDownloadMetric(resultEvent.request().key.id, succeeded.latency / 1000.0d, succeeded.sizeBytes, false, jA));
                } else if (type == LensContentType.DEVICE_DEPENDENT_ASSET || type == LensContentType.REMOTE_ASSET) {
                    this.metricReporter.report(new AssetDownloadMetric(resultEvent.request().key.id, succeeded.latency / 1000.0d, succeeded.sizeBytes, false, jA));
                }
            }
        } else if (event instanceof CacheEvent) {
            CacheEvent cacheEvent = (CacheEvent) event;
            String str3;
            if (cacheEvent instanceof CacheHit) {
                str3 = "cache_hit";
            } else {
                if (!(cacheEvent instanceof CacheMiss)) {
                    throw new UnrecognizedValueException();
                }
                str3 = "cache_miss";
            }
            // A cache event produces only a counter, named after the hit or miss, and carries no
            // network_type tag.
            this.eventReporter.report(new CountMetric(str3, jA, 1L).withTag("content_type", this.contentType.toString()));
        } else if (event instanceof ValidationFailed) {
            // A validation failure uses the same content-versus-asset split as downloads to decide
            // which detailed metric to send.
            this.eventReporter.report(new CountMetric("content_validation_failed", jA, 1L).withTag("content_type", this.contentType.toString()));
            LensContentType type2 = this.contentType;
            if (type2 == LensContentType.CONTENT) {
                this.metricReporter.report(new ContentValidationMetric(jA, ((ValidationFailed) event).request.key.id));
            } else if (type2 == LensContentType.DEVICE_DEPENDENT_ASSET || type2 == LensContentType.REMOTE_ASSET) {
                this.metricReporter.report(new AssetValidationMetric(jA, ((ValidationFailed) event).request.key.id));
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        Checks.checkParameter(th, "e");
        // The helper throws the original throwable unchanged, so a checked exception propagates to
        // the caller without being wrapped.
        throw rethrow(th);
    }

    @Override
    public final void onComplete() {
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the exact object is thrown. The
        // RuntimeException return type exists only so callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
