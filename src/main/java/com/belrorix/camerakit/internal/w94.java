package com.belrorix.camerakit.internal;

/** The source of a created stream on the short-name side: called with an emitter (t74). */
public interface w94 {
    void a(t74 emitter);
}
