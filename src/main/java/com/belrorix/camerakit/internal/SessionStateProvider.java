/*
 * Supplies the event reporter on each get by going from the held graph, cast to
 * LensesComponentImpl, to its parent component, reading its eventReporterProvider, and passing the
 * value through DaggerChecks.requireProvided.
 */
package com.belrorix.camerakit.internal;

public final class SessionStateProvider implements DependencyProvider {

    public final LensesGraph owner;

    public SessionStateProvider(LensesGraph owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return (EventReporter) DaggerChecks.requireProvided((EventReporter) ((CameraKitComponent) ((LensesComponentImpl) owner).parentComponent).eventReporterProvider.get());
    }
}
