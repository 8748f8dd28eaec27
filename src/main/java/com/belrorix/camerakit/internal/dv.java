package com.belrorix.camerakit.internal;

/** Base of the carousel list items (wu, zu, cv). */
public abstract class dv {
}
