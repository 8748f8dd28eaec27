package com.belrorix.camerakit.internal;

public final class HideControlEvent extends p82 {
  /**
   * Control is always l82.a, so any two instances are equal and hashCode is constant.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HideControlEvent)) {
      return false;
    } else {
      l82 control = l82.a;
      return ArgChecks.a(control, control);
    }
  }

  public final int hashCode() {
    return l82.a.hashCode();
  }

  public final String toString() {
    return "Hide(control=" + l82.a + ")";
  }

  public HideControlEvent() {
    super(0);
  }
}
