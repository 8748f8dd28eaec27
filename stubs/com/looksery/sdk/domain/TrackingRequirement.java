// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): what
// an effect may track.
package com.looksery.sdk.domain;

public enum TrackingRequirement {
    Face
}
