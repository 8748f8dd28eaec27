/*
 * Removes a child entry from its parent's children. If that leaves a shut-down parent with no
 * children, it queues a TerminationTask on the parent's serial executor and drains it.
 */
package com.belrorix.camerakit.internal;

public final class RemoveAndShutdownTask implements Runnable {

  public final ChildEntry owner;

  @Override
  public final void run() {
    ChildEntry entry = owner;
    entry.parent.children.remove(entry.key);
    // Termination needs both conditions: the parent is in the SHUTDOWN state and its last child is
    // gone.
    if (owner.parent.stateInfo.state == ChannelState.SHUTDOWN && owner.parent.children.isEmpty()) {
      ParentChannel parent = owner.parent;
      SerialExecutor executor = parent.syncContext;
      executor.enqueue(new TerminationTask(parent));
      executor.drain();
    }
  }

  public RemoveAndShutdownTask(ChildEntry instance) {
    owner = instance;
  }
}
