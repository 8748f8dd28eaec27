/*
 * Runnable that passes its fixed index to the host's handler when run, so one handler can serve
 * many tasks told apart by index.
 */
package com.belrorix.camerakit.internal;

public final class IndexedTask implements Runnable {
    public final TaskHost owner;
    public final int index;

    public IndexedTask(TaskHost host, int index) {
        this.owner = host;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.handler.handle(this.index);
    }
}
