package com.belrorix.camerakit.internal;

/** The kinds of avatar assets a request asks for. */
public enum AssetKind {
    Core, Sticker, BitmojiLens
}
