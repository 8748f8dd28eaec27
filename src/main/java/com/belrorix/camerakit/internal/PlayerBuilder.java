package com.belrorix.camerakit.internal;

import android.content.Context;

/** Builds a player: CameraKitBuilder under the names setLoadControl and build. */
public final class PlayerBuilder {
    public final CameraKitBuilder builder;

    public PlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.builder = new CameraKitBuilder(context, renderersFactory);
    }

    public PlayerBuilder setLoadControl(DefaultLoadPolicy loadControl) {
        builder.setLensUserProcessor(loadControl);
        return this;
    }

    public Player build() {
        return builder.build();
    }
}
