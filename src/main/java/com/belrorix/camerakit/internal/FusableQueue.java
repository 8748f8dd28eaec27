package com.belrorix.camerakit.internal;

/** A queue a consumer may drain itself instead of being pushed items (mode 1 sync, 2 async). */
public interface FusableQueue extends SimpleQueue {
    int requestFusion(int mode);
}
