/*
 * Base for transports. Subclasses build a SelectionResult from tracers, headers, call config and
 * context, and a callback can be stored in the public field.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTransport {
    public TransportCallback transportHolder;

    public abstract SelectionResult create(Tracer[] tracers, ComponentGroup headers, CallConfig callOptions, ExecutionContext context);

    public final void setTransport(TransportCallback transport) {
        transportHolder = transport;
    }
}
