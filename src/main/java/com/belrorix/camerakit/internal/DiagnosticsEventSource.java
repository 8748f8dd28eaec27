/*
 * Provides diagnostics events. start schedules a DiagnosticsEventTask on the dispatcher, built
 * from the stored session provider, event mapper, reporter and clock. observe delegates to
 * DiagnosticsProviderDefaults. The constructor checks none of its arguments.
 */
package com.belrorix.camerakit.internal;

public final class DiagnosticsEventSource implements DiagnosticsProvider {
    public final EventDispatcher executor;
    public final ValueProvider sessionProvider;
    public final ValueMapper eventMapper;
    public final EventReporter reporter;
    public final TimeProvider clock;

    public DiagnosticsEventSource(TimeProvider clock, EventReporter reporter, EventDispatcher executor, ValueProvider sessionProvider, ValueMapper eventMapper) {
        this.executor = executor;
        this.sessionProvider = sessionProvider;
        this.eventMapper = eventMapper;
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public final EventStream observe() {
        return DiagnosticsProviderDefaults.observe(this);
    }

    @Override
    public final Releasable start() {
        // Each call to start schedules a new task, built fresh from the stored collaborators. The
        // returned Releasable is the handle the caller keeps for that task.
        Releasable releasable = this.executor.schedule(new DiagnosticsEventTask(this.sessionProvider, this.eventMapper, this.reporter, this.clock));
        Checks.checkExpression(releasable, "diagnosticsEventReporter…        }\n        }\n    }");
        return releasable;
    }
}
