package com.belrorix.camerakit.internal;

/** Makes the renderers of a player, under its short name. */
public interface ut4 extends RenderersFactory {
}
