package com.belrorix.camerakit.internal;

/** An effect of the lens core, known by its id (a). */
public final class EffectHandle implements EffectReference {
    public final String a;

    public EffectHandle(String a) {
        this.a = a;
    }
}
