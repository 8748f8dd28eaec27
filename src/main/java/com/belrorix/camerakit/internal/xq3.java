package com.belrorix.camerakit.internal;

/** What sp3.a(xq3) runs for each observer: it signals through the emitter it is given. */
public interface xq3 {
    void a(uq3 emitter) throws Exception;
}
