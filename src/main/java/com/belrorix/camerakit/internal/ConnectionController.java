package com.belrorix.camerakit.internal;

import java.net.SocketAddress;

/** Moves one connection through its states and opens its transport when asked to connect. */
public class ConnectionController {
    /** The current state. */
    public static final class StateTracker {
        public volatile ConnectivityState state = ConnectivityState.IDLE;
    }

    public final StateTracker stateTracker = new StateTracker();
    public final ChannelLog logger = new ChannelLog();
    public final TransportFactory transportFactory;
    public final SocketAddress address;
    public ClientTransport transport;

    public ConnectionController(TransportFactory transportFactory, SocketAddress address) {
        this.transportFactory = transportFactory;
        this.address = address;
    }

    public static void updateState(ConnectionController controller, ConnectivityState state) {
        if (controller.stateTracker.state != state) {
            controller.stateTracker.state = state;
            controller.logger.log(LogLevel.INFO, "Entering " + state + " state");
        }
    }

    /** Opens a transport to the address; READY once made, TRANSIENT_FAILURE if that throws. */
    public static void connect(ConnectionController controller) {
        try {
            controller.transport = controller.transportFactory.newStream(controller.address, new CallOptions(), new Metadata());
            updateState(controller, ConnectivityState.READY);
        } catch (RuntimeException e) {
            controller.logger.log(LogLevel.WARNING, "connect failed: " + e);
            updateState(controller, ConnectivityState.TRANSIENT_FAILURE);
        }
    }
}
