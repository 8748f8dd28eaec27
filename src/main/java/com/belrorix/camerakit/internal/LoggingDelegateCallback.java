/*
 * Wraps a StreamListener to record completed calls in the owning call's metrics. closed increments
 * the success or failure counter according to the status and then forwards. Every other callback
 * passes straight through to the delegate.
 */
package com.belrorix.camerakit.internal;

public final class LoggingDelegateCallback implements StreamListener {
    public final MetricsTrackingCall parent;
    public final StreamListener delegate;

    public LoggingDelegateCallback(MetricsTrackingCall parent, StreamListener delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }

    @Override
    public final void closed(CallStatus status, CallProgress call, CallMetadata frame) {
        CallMetrics metrics = parent.owner.metrics;
        // Count the call as succeeded or failed before forwarding it.
        if (status.isOk()) {
            metrics.successCount.increment();
        } else {
            metrics.failureCount.increment();
        }
        // Forwarding comes after counting, so the counters already include this call when the
        // delegate reacts.
        delegate.closed(status, call, frame);
    }

    @Override
    public final void headersRead(CallMetadata headers) {
        delegate.headersRead(headers);
    }

    @Override
    public final void messagesAvailable(MessageSource packet) {
        delegate.messagesAvailable(packet);
    }

    @Override
    public final void onReady() {
        delegate.onReady();
    }

    public final String describeDelegate() {
        // toString reports only the delegate, under a fixed label.
        return new ToStringHelper("n03").addValue(delegate, "delegate").toString();
    }

    @Override
    public final String toString() {
        return describeDelegate();
    }
}
