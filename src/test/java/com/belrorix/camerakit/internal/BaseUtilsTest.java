package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

/** The rules the rest of the SDK rests on. */
public class BaseUtilsTest {
    @Test
    public void statusesAreReadyOnlyWhenAllReadyAndFailedWinsOverPending() {
        Object ready = ReadyStatus.INSTANCE;
        Object pending = PendingStatus.INSTANCE;
        Object failed = new FailedStatus(new RuntimeException("x"));
        assertSame(ready, StatusesMapper.INSTANCE.apply(new Object[]{ready, ready}));
        assertSame(pending, StatusesMapper.INSTANCE.apply(new Object[]{ready, pending}));
        assertTrue(StatusesMapper.INSTANCE.apply(new Object[]{pending, failed, ready}) instanceof FailedStatus);
    }

    @Test
    public void toStringHelperSkipsNullsWhenAskedAndPrintsArraysByContent() {
        ToStringHelper helper = new ToStringHelper("Lens").addValue(new int[]{1, 2}, "ids").addValue(null, "tag");
        assertEquals("Lens{ids=[1, 2], tag=null}", helper.toString());
        helper.omitNullValues = true;
        assertEquals("Lens{ids=[1, 2]}", helper.toString());
    }

    @Test
    public void equalLensTagKeysHashAlike() {
        LensTagKey a = new LensTagKey(new CacheKey("lens"), "t");
        LensTagKey b = new LensTagKey(new CacheKey("lens"), "t");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.equals(new LensTagKey(new CacheKey("other"), "t")));
    }

    @Test
    public void progressionLastElementAndBitFlags() {
        assertEquals(9, ProgressionUtil.a(0, 10, 3));
        assertEquals(1, ProgressionUtil.a(10, 0, -3));
        BitFlagArray flags = new BitFlagArray();
        flags.setValue(3, 7);
        flags.setValue(12, 1);
        assertTrue(flags.contains(3));
        assertEquals(7, flags.values[3]);
        assertFalse(flags.contains(12));
    }

    @Test
    public void rootLowerCaseIgnoresTheDefaultLocale() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("title", LocaleUtils.toRootLowerCase("TITLE"));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void balancingStateIsTakenOnlyInsideTheSynchronizationContext() {
        ChannelContext channel = new ChannelContext();
        ProcessStateObserver observer = new ProcessStateObserver(channel);
        k70 state = new k70() {};
        try {
            observer.a(state, null);
            throw new AssertionError("outside the context");
        } catch (IllegalStateException expected) {
        }
        channel.n.a(() -> observer.a(state, null));
        channel.n.a();
        assertSame(state, channel.state);
    }

    @Test
    public void contentUriTextPutsTheAuthorityAfterTwoSlashes() {
        assertEquals("content://com.example.lenses/lens/1", new ContentUri("com.example.lenses", "/lens/1").toUriString());
    }

    @Test
    public void previewStatesWithoutAnInputSizeHashAlike() {
        PreviewState preview = new PreviewState(CameraFacing.FRONT, null, new Resolution(640, 480));
        assertEquals(preview.hashCode(), new PreviewState(CameraFacing.FRONT, null, new Resolution(640, 480)).hashCode());
    }
}
