// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): a
// video a lens plays.
package com.looksery.sdk.media;

public interface VideoStream {
}
