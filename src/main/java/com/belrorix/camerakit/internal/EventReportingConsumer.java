package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/** Reports each error it is given to the operational and the business metric reporters. */
public final class EventReportingConsumer implements Consumer<Throwable> {
    public final EventReporter operationalMetricEventReporter;
    public final EventReporter businessMetricEventReporter;

    public EventReportingConsumer(EventReporter operationalMetricEventReporter, EventReporter businessMetricEventReporter) {
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.businessMetricEventReporter = businessMetricEventReporter;
    }

    @Override
    public final void accept(Throwable error) {
        operationalMetricEventReporter.report(error);
        businessMetricEventReporter.report(error);
    }
}
