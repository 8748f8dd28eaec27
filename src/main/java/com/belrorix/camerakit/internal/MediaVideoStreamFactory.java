/*
 * Creates video streams for the lens SDK. Each trackUri becomes a media source from the media
 * source factory and a new player with its own load control, and the two are wrapped together in
 * an ExoVideoStream.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;

import com.looksery.sdk.io.ResourceResolver;
import com.looksery.sdk.media.VideoStream;
import com.looksery.sdk.media.VideoStreamFactory;

public final class MediaVideoStreamFactory implements VideoStreamFactory {

    public final Context context;
    public final RenderersFactory renderersFactory;
    public final MediaSourceFactory mediaSourceFactory;

    public MediaVideoStreamFactory(
            Context context,
            ResourceResolver resourceResolver,
            RenderersFactory renderersFactory,
            MediaSourceFactory mediaSourceFactory) {
        ArgChecks.checkParameterNotNull(renderersFactory, "renderersFactory");
        ArgChecks.checkParameterNotNull(mediaSourceFactory, "mediaSourceFactory");
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public final VideoStream createVideoStream(String trackUri) {
        ArgChecks.checkParameterNotNull(trackUri, "trackUri");
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(trackUri));
        PlayerBuilder playerBuilder = new PlayerBuilder(context, renderersFactory);
        // The four buffer durations are in milliseconds and are the same for every stream this
        // factory creates.
        LoadControlBuilder loadControlBuilder = new LoadControlBuilder().setBufferDurationsMs(
                1_000,
                5_000,
                100,
                200);
        // A freshly made builder has not been built yet, so these guards pass; they block field
        // writes after build.
        boolean notBuilt = !loadControlBuilder.buildCalled;
        if (!notBuilt) {
            throw new IllegalStateException();
        }
        loadControlBuilder.targetBufferBytes = -1;
        if (!notBuilt) {
            throw new IllegalStateException();
        }
        loadControlBuilder.prioritizeTimeOverSizeThresholds = true;
        // Each call builds a separate player, so each stream gets its own player and load control.
        Player player = playerBuilder.setLoadControl(loadControlBuilder.build()).build();
        return new ExoVideoStream(player, mediaSource);
    }

}
