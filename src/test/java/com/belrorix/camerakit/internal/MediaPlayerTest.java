package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Parcel;

/** The rules of the media stack behind lens audio and video. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lensTracksGetTheirOwnPlayerWithTheirBufferSettings() {
        LensAudioTrack track = (LensAudioTrack) new MediaAudioTrackFactory(context, new com.looksery.sdk.io.ResourceResolver() {}).newTrack("file:///a.mp3");
        DefaultLoadPolicy audio = track.player.loadPolicy;
        assertEquals(Arrays.asList(10000, 20000, 50, 100, -1), Arrays.asList(audio.minBufferMs, audio.maxBufferMs,
                audio.bufferForPlaybackMs, audio.bufferForPlaybackAfterRebufferMs, audio.targetBufferBytes));
        assertTrue(audio.prioritizeTimeOverSizeThresholds);
        // the player renders through the very renderer the track holds
        TelemetrySink sink = (TelemetrySink) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {TelemetrySink.class}, (proxy, method, args) -> null);
        MediaRenderer[] renderers = track.player.renderersFactory.createRenderers(new Handler(Looper.getMainLooper()),
                sink, new AudioRendererListener() {}, new TextSink() {}, new MetadataSink() {});
        assertEquals(1, renderers.length);
        assertSame(track.audioRenderer, renderers[0]);

        ExoVideoStream video = (ExoVideoStream) new MediaVideoStreamFactory(context, null,
                RendererFactory.createDefaultRendererFactory(context), MediaSource::new).createVideoStream("file:///v.mp4");
        assertEquals(Uri.parse("file:///v.mp4"), video.mediaSource.uri);
        assertEquals(5000, ((CameraKitPlayer) video.player).loadPolicy.maxBufferMs);
    }

    @Test
    public void aPlayerBuilderBuildsOnce() {
        CameraKitBuilder builder = new CameraKitBuilder(context, RendererFactory.createDefaultRendererFactory(context));
        DefaultLoadPolicy policy = new DefaultLoadPolicy();
        assertSame(policy, builder.setLensUserProcessor(policy).build().loadPolicy);
        try {
            builder.build();
            fail("built twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void constantBitrateSeeksLandOnWholeFramesAndOfferTheNextOne() {
        BitrateSeekMap map = new BitrateSeekMap(100 + 417 * 100, 100, new MpegAudioHeader(417, 128000), false);
        assertEquals(2_606_250L, map.c());
        NodePair points = map.b(1_000_000L);
        assertEquals(new SeekPoint(990_375L, 15_946L), points.first);
        assertEquals(new SeekPoint(1_016_437L, 16_363L), points.second);
        BitrateSeekMap unknownLength = new BitrateSeekMap(-1, 100, new MpegAudioHeader(-1, 128000), false);
        assertFalse(unknownLength.a());
        assertEquals(new NodePair(new SeekPoint(0L, 100L)), unknownLength.b(5_000_000L));
    }

    @Test
    public void xingSeeksInterpolateTheTableBothWays() {
        long[] toc = new long[100];
        for (int i = 0; i < 100; i++) {
            toc[i] = (long) (i * 2.56);
        }
        toc[12] = 30;
        toc[13] = 34;
        XingSeekMap map = new XingSeekMap(1000, 100, 10_000_000L, 25_600L, toc);
        assertEquals(new SeekPoint(1_250_000L, 4200L), map.getSeekPoints(1_250_000L).first);
        assertEquals(1_250_000L, map.getPosition(4200L));
        assertEquals(26_600L, map.getLastPosition());
        XingSeekMap noTable = new XingSeekMap(1000, 100, 10_000_000L, 25_600L, null);
        assertEquals(new SeekPoint(0L, 1100L), noTable.getSeekPoints(5_000_000L).first);
        assertEquals(0L, noTable.getPosition(20_000L));
    }

    @Test
    public void codecStringsNameDolbyVisionProfilesAndLevels() {
        assertEquals("hev1.08.06", CodecString.parse(new ParsableByteArray(new byte[] {0, 0, 0x10, 0x30})).codecName);
        assertEquals("avc3.09.13", CodecString.parse(new ParsableByteArray(new byte[] {0, 0, 0x12, 0x68})).codecName);
        assertNull(CodecString.parse(new ParsableByteArray(new byte[] {0, 0, 0x06, 0x30})));
    }

    @Test
    public void pcmInputBecomesSixteenBitLittleEndian() throws Exception {
        PcmFormatConverter converter = new PcmFormatConverter();
        assertEquals(2, converter.configure(new PcmFormat(44100, 2, 3)).encoding);
        converter.queueInput(ByteBuffer.wrap(new byte[] {(byte) 0x80, (byte) 0xFF}));
        assertArrayEquals(new byte[] {0, 0, 0, 0x7F}, drain(converter.outputBuffer));
        converter.configure(new PcmFormat(44100, 2, 4));
        converter.queueInput(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putFloat(0.5f).putFloat(2f).flip());
        assertArrayEquals(new byte[] {(byte) 0xFF, 0x3F, (byte) 0xFF, 0x7F}, drain(converter.outputBuffer));
        assertSame(PcmFormat.NOT_SET, converter.configure(new PcmFormat(44100, 2, 2)));
        try {
            converter.configure(new PcmFormat(44100, 2, 5));
            fail("took an unknown encoding");
        } catch (UnhandledFormatException expected) {
        }
    }

    private static byte[] drain(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    @Test
    public void videoCandidatesRankBySupportLimitsMimePreferenceThenSize() {
        VideoTrackLimits limits = new VideoTrackLimits();
        limits.preferredMimeTypes = Arrays.asList("video/avc", "video/hevc");
        TrackFormat avc720 = new TrackFormat("video/avc", 1_000_000, 1280, 720, 30f);
        TrackFormat avc1080 = new TrackFormat("video/avc", 2_000_000, 1920, 1080, 30f);
        TrackFormat hevc1080 = new TrackFormat("video/hevc", 2_000_000, 1920, 1080, 30f);
        assertTrue(new ResolutionCandidate(avc720, limits, 4, true).compareTo(new ResolutionCandidate(avc1080, limits, 0, true)) > 0);
        assertTrue(new ResolutionCandidate(avc720, limits, 4, true).compareTo(new ResolutionCandidate(hevc1080, limits, 4, true)) > 0);
        assertTrue(new ResolutionCandidate(avc1080, limits, 4, true).compareTo(new ResolutionCandidate(avc720, limits, 4, true)) > 0);
        limits.maxVideoWidth = 640; // both too wide: the smaller one is preferred
        assertTrue(new ResolutionCandidate(avc720, limits, 4, true).compareTo(new ResolutionCandidate(avc1080, limits, 4, true)) > 0);
    }

    @Test
    public void settingsRestoreFromBundleKeysWithDefaultsAndPerRendererSelections() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CameraParameters.key(1000), false);
        bundle.putInt(CameraParameters.key(1007), 3);
        bundle.putIntArray(CameraParameters.key(1011), new int[] {5});
        Bundle groupBundle = new Bundle();
        groupBundle.putString("1", "audio");
        bundle.putParcelableArrayList(CameraParameters.key(1012), new ArrayList<>(Arrays.asList(groupBundle)));
        Bundle selection = new Bundle();
        selection.putInt("0", 1);
        selection.putIntArray("1", new int[] {3, 0});
        selection.putInt("2", 2);
        SparseArray<Bundle> selections = new SparseArray<>();
        selections.put(0, selection);
        bundle.putSparseParcelableArray(CameraParameters.key(1013), selections);
        bundle.putIntArray(CameraParameters.key(1014), new int[] {2});
        CameraSettings settings = new CameraSettings(bundle);
        assertFalse(settings.flagY);
        assertTrue(settings.flagA);
        assertEquals(3, settings.indexF);
        assertTrue(settings.enabledFlags.get(2));
        Map restored = (Map) settings.selectedItems.get(5);
        assertEquals(new IntArrayInfo(1, 2, new int[] {0, 3}), restored.get(ComponentGroup.CREATOR.fromBundle(groupBundle)));

        selection.putInt("2", -1);
        try {
            IntArrayInfo.fromBundle(selection);
            fail("took a negative index");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void ratingsRestoreByTheirTypeTag() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", 2);
        bundle.putInt("1", 4);
        bundle.putFloat("2", 3.5f);
        StarRating stars = (StarRating) Rating.fromBundle(bundle);
        assertEquals(4, stars.maxStars);
        assertEquals(3.5f, stars.starRating, 0f);
        try {
            Rating.fromBundle(new Bundle());
            fail("restored a rating without a type");
        } catch (IllegalArgumentException expected) {
            assertEquals("Encountered unknown rating type: -1", expected.getMessage());
        }
    }

    @Test
    public void liveOffsetTargetIsClampedAndResetsTrackingOnlyWhenItChanges() {
        LivePlaybackSpeedController control = new CacheDirManagerBuilder().build();
        control.targetCurrentOffsetUs = 3_000_000L;
        control.minTargetUs = 4_000_000L;
        control.updateTargetOffset();
        assertEquals(4_000_000L, control.adjustedTargetUs);
        control.lastOffsetUs = 7L;
        control.updateTargetOffset();
        assertEquals(7L, control.lastOffsetUs);
        control.adjustedOffsetUs = 5_000_000L;
        control.updateTargetOffset();
        assertEquals(5_000_000L, control.adjustedTargetUs);
        assertEquals(-9223372036854775807L, control.lastOffsetUs);
    }

    @Test
    public void aCommentFrameWritesItsDescriptionToAParcel() {
        Parcel parcel = Parcel.obtain();
        new CommentFrame("eng", "lyrics", "la la").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(Arrays.asList("COMM", "eng", "lyrics", "la la"),
                Arrays.asList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()));
        parcel.recycle();
    }
}
