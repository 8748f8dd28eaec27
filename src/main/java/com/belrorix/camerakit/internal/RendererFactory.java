/*
 * Builds the player's media renderers and container extractors. createRendererFactory returns a
 * lambda that captures the context and enabled flag. Each time that lambda is invoked, it
 * null-checks all five arguments and builds a fresh array holding a video codec renderer followed
 * by an audio codec renderer, both using LensSearcher.DEFAULT as codec selector. The default
 * factory passes false for the flag, which reaches only the video renderer. createFactory likewise
 * yields new extractor instances on every call.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;

public abstract class RendererFactory {
    public static final ContainerExtractor[] defaultExtractors() {
        // Array order fixes the extractor order: the primary extractor, then the wrapped delegate,
        // then the fallback.
        return new ContainerExtractor[]{new PrimaryExtractor(), new WrappedExtractor(new ExtractorDelegate()), new FallbackExtractor()};
    }

    public static final RenderersFactory createRendererFactory(Context context, boolean enabled) {
        ArgChecks.checkParameterNotNull(context, "context");
        return (handler, videoListener, audioListener, textSink, metadataSink) ->
                buildRenderers(context, enabled, handler, videoListener, audioListener, textSink, metadataSink);
    }

    public static final MediaRenderer[] buildRenderers(Context context, boolean enabled, Handler handler,
                                                      TelemetrySink videoRendererEventListener,
                                                      AudioRendererListener audioRendererEventListener,
                                                      TextSink textSink, MetadataSink metadataSink) {
        ArgChecks.checkParameterNotNull(context, "$context");
        ArgChecks.checkParameterNotNull(handler, "handler");
        ArgChecks.checkParameterNotNull(videoRendererEventListener, "videoRendererEventListener");
        ArgChecks.checkParameterNotNull(audioRendererEventListener, "audioRendererEventListener");
        ArgChecks.checkParameterNotNull(textSink, "<anonymous parameter 3>");
        ArgChecks.checkParameterNotNull(metadataSink, "<anonymous parameter 4>");
        LensSearcher codecSelector = LensSearcher.DEFAULT;

        // The audio processor chain is constructed with no AudioStage entries.
        AudioStage[] summaryAudioProcessorArr = new AudioStage[0];
        AudioProcessorChain summaryAudioProcessor = new AudioProcessorChain(summaryAudioProcessorArr);
        AudioCodecRenderer summary = new AudioCodecRenderer(context, codecSelector, handler, audioRendererEventListener, summaryAudioProcessor);

        VideoRendererOptions summaryAudioProcessor2 = new VideoRendererOptions();
        VideoCodecRenderer audioFrame2 = new VideoCodecRenderer(context, handler, videoRendererEventListener, enabled, summaryAudioProcessor2, codecSelector);
        // Index 0 holds the video renderer and index 1 the audio renderer.
        MediaRenderer[] summary2 = new MediaRenderer[2];
        summary2[0] = audioFrame2;
        summary2[1] = summary;

        return summary2;
    }

    public static final RenderersFactory createDefaultRendererFactory(Context context) {
        ArgChecks.checkParameterNotNull(context, "context");
        return RendererFactory.createRendererFactory(context, false);
    }

    public static final ExtractorFactory createFactory() {
        return RendererFactory::defaultExtractors;
    }
}
