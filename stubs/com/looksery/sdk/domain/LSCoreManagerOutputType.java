// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// outputs the engine renders to.
package com.looksery.sdk.domain;

public enum LSCoreManagerOutputType {
    PREVIEW,
    RECORDING
}
