package com.belrorix.camerakit.internal;

/** Source of one value (a p95 stream): a(md4) subscribes; the observer gets the value, then completion. */
public interface ib5 extends jb4 {
}
