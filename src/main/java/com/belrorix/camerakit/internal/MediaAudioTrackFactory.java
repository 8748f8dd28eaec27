/*
 * Creates audio tracks for lens resources. Each newTrack call builds its own codec audio renderer,
 * a player that uses only that renderer, and a media source for the URI. All three are wrapped in
 * a LensAudioTrack. The shared media source factory loads data through the resource resolver,
 * using the three extractors from createRenderers.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.looksery.sdk.audio.AudioTrack;
import com.looksery.sdk.audio.AudioTrackFactory;
import com.looksery.sdk.io.ResourceResolver;

public final class MediaAudioTrackFactory implements AudioTrackFactory {

  public final Context context;
  public final ProgressiveMediaSourceFactory mediaSourceFactory;

  /**
   * Returns a new three-element extractor array each time. It is passed as a method reference, so
   * each use gets new instances.
   */
  public static final Extractor[] createRenderers() {
    return new Extractor[] { new ez5(), new l04(0), new xb2() };
  }

  public MediaAudioTrackFactory(Context context, ResourceResolver resolver) {
    this(context, resolver, new ProgressiveMediaSourceFactory(new LensResourceDataSourceFactory(resolver), (ExtractorsFactory) MediaAudioTrackFactory::createRenderers));
  }

  public MediaAudioTrackFactory(Context context, ResourceResolver resourceResolver, ProgressiveMediaSourceFactory mediaSourceFactory) {
    ArgChecks.d(mediaSourceFactory, "mediaSourceFactory");
    this.context = context;
    this.mediaSourceFactory = mediaSourceFactory;
  }

  @Override
  public final AudioTrack newTrack(String trackUri) {
    ArgChecks.d(trackUri, "trackUri");

    CodecAudioRenderer audioRenderer = new CodecAudioRenderer(context, LensSearcher.DEFAULT);
    // The factory ignores the player's handler and outputs, and it yields only the renderer
    // created above, so the player gets no video, text or metadata renderers.
    RenderersFactory audioRendererFactory = (handler, telemetrySink, audioListener, textOutput, metadataOutput) ->
            createAudioRenderers(audioRenderer, handler, telemetrySink, audioListener, textOutput, metadataOutput);

    CameraKitBuilder cameraKitBuilder = new CameraKitBuilder(context, audioRendererFactory);

    // The load-control values are passed as given. The f and g fields are set afterward, before
    // a() builds the configuration.
    PlayerConfig loadControlConfig = new PlayerConfig().a(10000, 20000, 50, 100);
    // the configuration may only be changed while it has not been built yet
    boolean notBuilt = !loadControlConfig.h;
    if (!notBuilt) {
      throw new IllegalStateException();
    }
    loadControlConfig.f = -1;
    if (!notBuilt) {
      throw new IllegalStateException();
    }
    loadControlConfig.g = true;

    CameraKitPlayer positionEnabledPlayer = cameraKitBuilder.setLensUserProcessor(loadControlConfig.a()).build();

    LensAudioTrack audioTrack = new LensAudioTrack(
            mediaSourceFactory.a(Uri.parse(trackUri)),
            audioRenderer,
            positionEnabledPlayer
    );

    return audioTrack;
  }

  /**
   * Each argument is null-checked under a placeholder name, but none is used. The result holds
   * only the audio renderer.
   */
  public static final PlayerRenderer[] createAudioRenderers(PlayerRenderer audioRenderer, Handler handler, TelemetrySink telemetrySink, AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
    ArgChecks.d(handler, "<anonymous parameter 0>");
    ArgChecks.d(telemetrySink, "<anonymous parameter 1>");
    ArgChecks.d(audioListener, "<anonymous parameter 2>");
    ArgChecks.d(textOutput, "<anonymous parameter 3>");
    ArgChecks.d(metadataOutput, "<anonymous parameter 4>");

    return new PlayerRenderer[] { audioRenderer };
  }
}
