package com.belrorix.camerakit.internal;

/** A reference to an effect of the lens core (an EffectHandle). */
public interface EffectReference {
}
