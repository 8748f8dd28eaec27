// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): makes
// the video streams of lenses.
package com.looksery.sdk.media;

public interface VideoStreamFactory {
    VideoStream createVideoStream(String trackUri);
}
