// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): makes
// the audio tracks of lenses.
package com.looksery.sdk.audio;

public interface AudioTrackFactory {
    AudioTrack newTrack(String trackUri);
}
