/*
 * Keeps live playback offset targets and speed bounds. The value -9223372036854775807 marks a
 * field as unset, because each check skips fields that hold it.
 */
package com.belrorix.camerakit.internal;

public final class LivePlaybackSpeedController {
  public final long targetLiveOffsetUs;
  public final long minLiveOffsetUs;
  public final float proportionalControlFactor;
  public long targetCurrentOffsetUs;
  public long adjustedOffsetUs;
  public long minTargetUs;
  public long maxTargetUs;
  public float minPlaybackSpeed;
  public float maxPlaybackSpeed;
  public float targetPlaybackSpeed;
  public long lastAdjustmentTimeUs;
  public long adjustedTargetUs;
  public long lastTargetUs;
  public long lastOffsetUs;
  public long lastPositionUs;

  /**
   * The adjusted offset overrides the current target when it is set, and then min and max clamp
   * the result. Example: target 5000000 with min 6000000 gives 6000000. If the current target is
   * unset, the result is unset.
   */
  public final void updateTargetOffset() {
    long targetOffsetUs = this.targetCurrentOffsetUs;
    if (targetOffsetUs != -9223372036854775807L) {
      if (this.adjustedOffsetUs != -9223372036854775807L) {
        targetOffsetUs = this.adjustedOffsetUs;
      }

      if (this.minTargetUs != -9223372036854775807L && targetOffsetUs < this.minTargetUs) {
        targetOffsetUs = this.minTargetUs;
      }

      if (this.maxTargetUs != -9223372036854775807L && targetOffsetUs > this.maxTargetUs) {
        targetOffsetUs = this.maxTargetUs;
      }
    } else {
      targetOffsetUs = -9223372036854775807L;
    }

    // Only an actual change resets the last target, offset, position and adjustment-time fields,
    // so history survives calls that change nothing.
    if (this.adjustedTargetUs != targetOffsetUs) {
      this.adjustedTargetUs = targetOffsetUs;
      this.lastTargetUs = this.adjustedTargetUs;
      this.lastOffsetUs = -9223372036854775807L;
      this.lastPositionUs = -9223372036854775807L;
      this.lastAdjustmentTimeUs = -9223372036854775807L;
    }
  }

  /**
   * The speed range is 0.97 to 1.03 around a target of 1.0, and every time-based field starts
   * unset.
   */
  public LivePlaybackSpeedController(long targetLiveOffsetUs, long minLiveOffsetUs, float proportionalControlFactor) {
    this.targetLiveOffsetUs = targetLiveOffsetUs;
    this.minLiveOffsetUs = minLiveOffsetUs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.targetCurrentOffsetUs = -9223372036854775807L;
    this.adjustedOffsetUs = -9223372036854775807L;
    this.minTargetUs = -9223372036854775807L;
    this.maxTargetUs = -9223372036854775807L;
    this.minPlaybackSpeed = 0.97F;
    this.maxPlaybackSpeed = 1.03F;
    this.targetPlaybackSpeed = 1.0F;
    this.lastAdjustmentTimeUs = -9223372036854775807L;
    this.adjustedTargetUs = -9223372036854775807L;
    this.lastTargetUs = -9223372036854775807L;
    this.lastOffsetUs = -9223372036854775807L;
    this.lastPositionUs = -9223372036854775807L;
  }
}
