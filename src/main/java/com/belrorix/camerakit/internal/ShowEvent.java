/*
 * Value event for showing a lens interface control. It holds the lens id and the control, and
 * defines equality, hashing and toString over both fields.
 */
package com.belrorix.camerakit.internal;

public final class ShowEvent extends LensUiEvent {

  public final CacheKey lensId;
  public final InterfaceControl interfaceControl;

  public ShowEvent(CacheKey lensId, InterfaceControl interfaceControl) {
    super(0);
    this.lensId = lensId;
    this.interfaceControl = interfaceControl;
  }

  @Override
  public final CacheKey getLensId() {
    return lensId;
  }

  @Override
  public final InterfaceControl getInterfaceControl() {
    return interfaceControl;
  }

  @Override
  public final String toString() {
    return "Show(lensId=" + lensId + ", interfaceControl=" + interfaceControl + ")";
  }

  @Override
  public final int hashCode() {
    // Hashes the id's inner value instead of the id object. Example: value hash 7 and control hash
    // 2 give 7 * 31 + 2 = 219.
    return (lensId.value.hashCode() * 31) + interfaceControl.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShowEvent)) {
      return false;
    }
    ShowEvent otherEvent = (ShowEvent) obj;
    // Both fields must match; the check on lensId stops early if the ids differ.
    if (!ArgChecks.equal(
        lensId,
        otherEvent.lensId
    )) {
      return false;
    }
    if (!ArgChecks.equal(
        interfaceControl,
        otherEvent.interfaceControl
    )) {
      return false;
    }
    return true;
  }
}
