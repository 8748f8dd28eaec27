package com.belrorix.camerakit.internal;

/** The kinds of dynamic assets. */
public enum DynamicAssetKind {
    Core, Sticker, BitmojiLens
}
