// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// kind of tracking metadata the engine plays back.
package com.looksery.sdk;

public enum MetadataRecordingType {
    AR
}
