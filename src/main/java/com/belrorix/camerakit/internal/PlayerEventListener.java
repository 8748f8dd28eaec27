package com.belrorix.camerakit.internal;

/** Listener of a player's changes; every callback defaults to doing nothing. */
public interface PlayerEventListener {
    default void onStateChanged(int state) {
    }

    default void onStatusChanged(int reason, boolean enabled) {
    }

    default void onItemTransition(MediaEntry entry, int reason) {
    }

    default void onMetadataChanged(MediaMetadataInfo metadata) {
    }

    default void onSettingsChanged(PlaybackSettings settings) {
    }

    default void onActiveChanged(boolean active) {
    }

    default void onTimelineChanged(MediaTimeline timeline) {
    }

    default void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
    }
}
