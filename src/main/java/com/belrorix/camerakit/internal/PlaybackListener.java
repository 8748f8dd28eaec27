/*
 * A player event listener that requires only onEvent. Every other callback, whether declared here
 * or overridden from PlayerEventListener, has an empty default body, so an implementer overrides
 * only the notifications it cares about.
 */
package com.belrorix.camerakit.internal;

public interface PlaybackListener extends PlayerEventListener {
   /**
    * Implementations must supply this method, because it is the only callback in this interface
    * without a default.
    */
   void onEvent(PlaybackEvent event);

   default void onStart() {
   }

   default void onVolumeChanged(float volume) {
   }

   @Override
   default void onStateChanged(int state) {
   }

   default void onSizeChanged(int width, int height) {
   }

   @Override
   default void onStatusChanged(int reason, boolean enabled) {
   }

   @Override
   default void onItemTransition(MediaEntry entry, int reason) {
   }

   @Override
   default void onMetadataChanged(MediaMetadataInfo metadata) {
   }

   @Override
   default void onSettingsChanged(PlaybackSettings settings) {
   }

   @Override
   default void onActiveChanged(boolean active) {
   }

   @Override
   default void onTimelineChanged(MediaTimeline timeline) {
   }

   @Override
   default void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
   }

   default void onBufferingChanged(boolean buffering) {
   }
}
