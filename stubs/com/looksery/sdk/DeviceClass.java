// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): the
// performance class of the device, which lenses adapt to.
package com.looksery.sdk;

public enum DeviceClass {
    LOW,
    MEDIUM,
    HIGH
}
