package com.belrorix.camerakit.internal;

/** A flow (Flowable under its short name): an lc2 that a p95 is turned into (wb5) and back (mg2). */
public abstract class eg2 extends lc2 {
}
