// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): an
// audio track a lens plays.
package com.looksery.sdk.audio;

public interface AudioTrack {
}
