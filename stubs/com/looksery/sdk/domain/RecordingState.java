// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): what
// the engine renders for.
package com.looksery.sdk.domain;

public enum RecordingState {
    NONE,
    PHOTO,
    VIDEO
}
