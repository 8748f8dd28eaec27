/*
 * Runnable that moves its controller from IDLE to CONNECTING, logs the step at INFO and then
 * starts the connection.
 */
package com.belrorix.camerakit.internal;

public final class ConnectTask implements Runnable {
    public final ConnectionController owner;

    public ConnectTask(ConnectionController connectionController) {
        this.owner = connectionController;
    }

    @Override
    public final void run() {
        // Does nothing unless the state is IDLE, so a second run after connecting has begun has no
        // effect. The state is changed before connect is called.
        if (this.owner.stateTracker.state == ConnectivityState.IDLE) {
            this.owner.logger.log(LogLevel.INFO, "CONNECTING as requested");
            ConnectionController.updateState(this.owner, ConnectivityState.CONNECTING);
            ConnectionController.connect(this.owner);
        }
    }
}
