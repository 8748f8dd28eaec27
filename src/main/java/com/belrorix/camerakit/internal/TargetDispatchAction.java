/*
 * Dispatch action that passes its fixed target to the handler of whichever DispatchContext it is
 * dispatched to.
 */
package com.belrorix.camerakit.internal;

public final class TargetDispatchAction implements DispatchAction {

  public final DispatchTarget target;

  @Override
  public final void dispatchTo(DispatchContext dispatcher) {
    dispatcher.handler.handle(target);
  }

  public TargetDispatchAction(DispatchTarget callsite) {
    target = callsite;
  }
}
