package com.belrorix.camerakit.internal;

public final class HideControlEvent extends ControlEvent {
  /**
   * Control is always ControlKind.a, so any two instances are equal and hashCode is constant.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HideControlEvent)) {
      return false;
    } else {
      ControlKind control = ControlKind.a;
      return ArgChecks.a(control, control);
    }
  }

  public final int hashCode() {
    return ControlKind.a.hashCode();
  }

  public final String toString() {
    return "Hide(control=" + ControlKind.a + ")";
  }

  public HideControlEvent() {
    super(0);
  }
}
