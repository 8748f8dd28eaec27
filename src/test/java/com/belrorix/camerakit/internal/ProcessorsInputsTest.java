package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.Closeable;
import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Metrics around an image processor, outputs, legal prompts, failures. */
@RunWith(RobolectricTestRunner.class)
public class ProcessorsInputsTest {
    /** An image processor that keeps what is connected and counts the closes. */
    static final class Recorder implements ImageProcessor {
        final List<Object> connected = new ArrayList<>();
        int closed;

        private Closeable connect(Object what) {
            connected.add(what);
            return () -> closed++;
        }

        @Override public Closeable connectInput(Input input) { return connect(input); }
        @Override public Closeable connectInput(Input input, Set<?> options) { return connect(input); }
        @Override public Closeable connectOutput(Output output) { return connect(output); }
        @Override public Closeable connectOutput(Output output, Set<?> options) { return connect(output); }
        @Override public Closeable observeRequiredCapabilities(Consumer<?> onCapabilitiesRequested) { return () -> { }; }
    }

    static final class Camera implements ImageProcessor.Input {
        @Override public int getWidth() { return 640; }
        @Override public int getHeight() { return 480; }
        @Override public int getRotationDegrees() { return 90; }
        @Override public boolean getFacingFront() { return true; }
        @Override public Closeable subscribeTo(Consumer<ImageProcessor.Input> onFrameAvailable) { return () -> { }; }
        @Override public ImageProcessor.Input.Frame readFrame() { return null; }
        @Override public void attachToGlContext(int textureId) { }
        @Override public void detachFromGlContext() { }
        @Override public void close() { }
    }

    private static EventStream applied(Object lensId) {
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                subscriber.onSubscribe(new ActionDisposable(() -> { }));
                subscriber.onNext(lensId);
            }
        };
    }

    private static MetricsImageProcessor metrics(Recorder delegate, List<Object> business) {
        LensAdjustments lensCore = () -> () -> applied(new CacheKey("lens-1"));
        return new MetricsImageProcessor(lensCore, delegate, business::add, event -> { }, null, new AtomicBoolean(),
                WallClock.INSTANCE, ElapsedClock.INSTANCE);
    }

    @Test
    public void recordingOutputReportsFacingOfLatestInputAndAppliedLensOnClose() throws Exception {
        Recorder delegate = new Recorder();
        List<Object> business = new ArrayList<>();
        MetricsImageProcessor processor = metrics(delegate, business);
        processor.connectInput(new Camera());
        assertTrue(delegate.connected.get(0) instanceof ReportingInput);
        SurfaceTextureOutput output = new SurfaceTextureOutput(new SurfaceTexture(1), ImageProcessor.Output.Purpose.RECORDING, 90, () -> 42L);
        Closeable recording = processor.connectOutput(output);
        assertTrue(business.isEmpty());
        recording.close();
        assertEquals(1, delegate.closed);
        CameraEvent event = (CameraEvent) business.get(0);
        assertEquals(CameraFacing.FRONT, event.facing);
        assertEquals(MediaKind.VIDEO, event.mediaKind);
        assertEquals("lens-1", event.lensId);
    }

    @Test
    public void previewOutputPassesThroughAndOutputWithoutInputIsUnknownFacing() throws Exception {
        Recorder delegate = new Recorder();
        List<Object> business = new ArrayList<>();
        MetricsImageProcessor processor = metrics(delegate, business);
        SurfaceTexture texture = new SurfaceTexture(1);
        processor.connectOutput(new SurfaceTextureOutput(texture, ImageProcessor.Output.Purpose.PREVIEW, 0, () -> 1L)).close();
        assertTrue(business.isEmpty());
        processor.connectOutput(new SurfaceTextureOutput(texture, ImageProcessor.Output.Purpose.SNAPSHOT, 0, () -> 1L)).close();
        assertEquals(CameraFacing.UNKNOWN, ((CameraEvent) business.get(0)).facing);
        assertEquals(MediaKind.IMAGE, ((CameraEvent) business.get(0)).mediaKind);
    }

    @Test
    public void closingAnInputConnectionTwiceFails() throws Exception {
        Closeable connection = metrics(new Recorder(), new ArrayList<>()).connectInput(new Camera());
        connection.close();
        try {
            connection.close();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void surfaceTextureOutputStampsEachFrameAndComparesAllFields() {
        SurfaceTexture texture = new SurfaceTexture(1);
        long[] now = {7L};
        CoreComponent clock = () -> now[0]++;
        SurfaceTextureOutput output = new SurfaceTextureOutput(texture, ImageProcessor.Output.Purpose.PREVIEW, 90, clock);
        assertEquals(7L, ((PoolableOutputFrame) output.writeFrame()).timestamp);
        assertEquals(8L, ((PoolableOutputFrame) output.writeFrame()).timestamp);
        SurfaceTextureOutput same = new SurfaceTextureOutput(texture, ImageProcessor.Output.Purpose.PREVIEW, 90, clock);
        assertEquals(output, same);
        assertEquals(output.hashCode(), same.hashCode());
        assertTrue(!output.equals(new SurfaceTextureOutput(texture, ImageProcessor.Output.Purpose.PREVIEW, 180, clock)));
    }

    @Test
    public void legalPromptIsShownThenItsAnswerStoredReportedOnceAndRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> metrics = new ArrayList<>();
        List<Object> events = new ArrayList<>();
        LegalPromptProcessor prompts = new LegalPromptProcessor(app, new Intent("com.belrorix.camerakit.legal.prompt.SHOW"),
                new LegalPromptTracker(metrics::add, events::add));
        LegalInputImpl input = new LegalInputImpl(prompts);
        LegalProcessor.Input.Prompt prompt = () -> "terms-1";
        List<Object> results = new ArrayList<>();
        input.subscribeTo(prompt, new LegalProcessor.Input.RequestUpdate() { }, results::add);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals("terms-1", shown.getStringExtra("prompt_id"));
        app.sendBroadcast(new Intent("com.belrorix.camerakit.legal.prompt.DONE").putExtra("prompt_id", "terms-1").putExtra("prompt_result", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(LegalProcessor.Input.Result.Accepted.INSTANCE, results.get(0));
        assertTrue(app.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean("terms-1", false));
        assertEquals("true", ((MetricEvent) metrics.get(0)).tags.get("accepted"));
        assertEquals(LegalPromptState.ACCEPTED, ((LegalPromptEvent) events.get(0)).state);
        // Asked again: the stored answer is given at once, and the unchanged result is not reported again.
        input.subscribeTo(prompt, new LegalProcessor.Input.RequestUpdate() { }, results::add).close();
        assertSame(LegalProcessor.Input.Result.Accepted.INSTANCE, results.get(1));
        assertEquals(1, events.size());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void internalFailuresBecomePublicOnes() {
        List<Object> seen = new ArrayList<>();
        FailureMappingConsumer errors = new FailureMappingConsumer(seen::add);
        errors.accept(new GraphicsPipelineException("eglCreateContext failed", null));
        errors.accept(new LensCoreFailure(new FailedLensInfo("lens-id", "Lens Name"), null));
        errors.accept(new LensCoreFailure(new FailedLensInfo("lens-id", null), null));
        errors.accept(new LensCoreFailure(new FailedLensInfo(null, null), null));
        errors.accept(new UnsatisfiedLinkError("liblooksery"));
        IllegalStateException other = new IllegalStateException();
        errors.accept(other);
        assertTrue(seen.get(0) instanceof ImageProcessor.Failure.Graphics);
        assertEquals("Lens Name", ((Throwable) seen.get(1)).getMessage());
        assertEquals("lens-id", ((Throwable) seen.get(2)).getMessage());
        assertTrue(seen.get(3) instanceof LensesComponent.Processor.Failure.Internal);
        assertTrue(seen.get(4) instanceof LensesComponent.Processor.Failure.LibraryLoading);
        assertSame(other, seen.get(5));
        assertNotNull(seen.get(1));
    }

    // Second pass: the image processor on the lens core, the lens audio processor, picker events.

    private static Object await(Singles single) {
        Object[] out = new Object[1];
        single.onSubscribe(new ResultObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object value) { out[0] = value; }
            @Override public void onError(Throwable error) { out[0] = error; }
            @Override public void onComplete() { }
        });
        return out[0];
    }

    private static DefaultImageProcessor imageProcessor(LSCoreManagerWrapper core, List<Object> pooled) {
        return new DefaultImageProcessor(new LensCache(core, Runnable::run), new EffectsProcessor(), (w, h, config) -> {
            pooled.add(w + "x" + h);
            return Bitmap.createBitmap((Integer) w, (Integer) h, (Bitmap.Config) config);
        }, size -> size);
    }

    private static BitmapRequest request(Bitmap bitmap, int rotation, ImageSize outputSize) {
        return new BitmapRequest(bitmap, new Rectangle(0, 0, bitmap.getWidth(), bitmap.getHeight()), rotation, 0, false,
                outputSize, false, null);
    }

    @Test
    public void imageWithoutEffectIsTurnedOnTheCoreBetweenTheCallbacks() {
        List<Object> calls = new ArrayList<>();
        DefaultImageProcessor processor = imageProcessor(new LSCoreManagerWrapper(), calls);
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Object result = await(processor.processAsync(request(bitmap, 90, null),
                () -> calls.add("started"), value -> calls.add(value.getClass().getSimpleName())));
        assertEquals(20, ((WithBitmap) result).bitmap.getWidth());
        assertEquals(40, ((WithBitmap) result).bitmap.getHeight());
        assertEquals(Arrays.asList("started", "WithBitmap"), calls);
        // Not turned nor mirrored: the caller's own bitmap comes back.
        assertSame(bitmap, ((WithBitmap) processor.process(request(bitmap, 0, null))).bitmap);
    }

    @Test
    public void effectRendersIntoAPooledBitmapOfTheAskedSizeAndARejectedOneGivesNoBitmap() {
        LSCoreManagerWrapper core = new LSCoreManagerWrapper();
        core.resumeEffectUpdates("beauty");
        List<Object> pooled = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(192, 108, Bitmap.Config.ARGB_8888);
        Object result = await(imageProcessor(core, pooled).processAsync(request(bitmap, 0, new ImageSize(108, 108)), () -> null, v -> null));
        assertEquals(Arrays.asList("108x108"), pooled);
        assertEquals(108, ((WithBitmap) result).bitmap.getWidth());
        DefaultImageProcessor rejecting = new DefaultImageProcessor(new LensCache(core, Runnable::run), new EffectsProcessor(),
                (w, h, config) -> {
                    Bitmap recycled = Bitmap.createBitmap((Integer) w, (Integer) h, (Bitmap.Config) config);
                    recycled.recycle();
                    return recycled;
                }, size -> size);
        assertSame(ProcessingRejected.INSTANCE, await(rejecting.processAsync(request(bitmap, 0, null), () -> null, v -> null)));
    }

    @Test
    public void releasedCoreGivesEmptyResultsAndDropsThePendingFrame() {
        LensCache cache = new LensCache(new LSCoreManagerWrapper(), Runnable::run);
        DefaultImageProcessor processor = new DefaultImageProcessor(cache, new EffectsProcessor(), (w, h, c) -> null, s -> s);
        cache.entries.put(7L, "frame");
        cache.released = true;
        assertSame(ProcessResults.EMPTY, await(processor.createSingle(7L, new Object(), () -> null, v -> null)));
        assertTrue(cache.entries.isEmpty());
        assertSame(ProcessResults.EMPTY, processor.process(new Object()));
    }

    @Test
    public void timingsStreamWhileSubscribedAndTheSessionServesOnlyItsThread() throws Exception {
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        TimedLensCache cache = new TimedLensCache(new LSCoreManagerWrapper(), Runnable::run, WallClock.INSTANCE,
                new ExecutorHolder(executors, new SchedulerConfig()));
        DefaultImageProcessor processor = new DefaultImageProcessor(cache, new EffectsProcessor(),
                (w, h, config) -> Bitmap.createBitmap((Integer) w, (Integer) h, (Bitmap.Config) config), size -> size);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BlockingQueue<Object> windows = new LinkedBlockingQueue<>();
        StreamHandle handle = processor.processWithTimeout(20, TimeUnit.MILLISECONDS).subscribe(windows::add, e -> fail(), () -> { });
        processor.process(request(bitmap, 0, null));
        Object window;
        do {
            window = windows.poll(5, TimeUnit.SECONDS);
        } while (window instanceof List && ((List<?>) window).isEmpty());
        assertEquals(1, ((List<?>) window).size());
        handle.dispose();
        assertTrue(processor.listeners.isEmpty());
        executors.dispose();
        Throwable[] failure = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                processor.process(request(bitmap, 0, null));
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        other.start();
        other.join();
        assertEquals("Called on a thread with id [" + other.getId() + "] while expecting id [" + Thread.currentThread().getId() + "]",
                failure[0].getMessage());
    }

    @Test
    public void audioSourceFeedsTheLensCoreUnlessAnInputIsConnectedDirectly() throws Exception {
        List<Object> log = new ArrayList<>();
        Source<AudioProcessor> source = processor -> {
            log.add("attach");
            return () -> log.add("detach");
        };
        DefaultLensAudioProcessor audio = new DefaultLensAudioProcessor(source);
        LensCoreAudioProcessor lensCore = input -> {
            log.add(input);
            return () -> log.add("closed");
        };
        SubscriptionObserver lensSubscription = new SubscriptionObserver();
        audio.createLensCoreObservable(lensCore).subscribe(lensSubscription);
        AudioProcessor.Input mic = new AudioProcessor.Input() { };
        Closeable direct = audio.connectInput(mic);
        direct.close();
        lensSubscription.dispose();
        assertEquals(Arrays.asList("attach", "detach", mic, "closed", "attach", "detach"), log);
    }

    @Test
    public void processorMapperConnectsTheInputWhileSubscribed() {
        List<Object> connected = new ArrayList<>();
        AudioProcessor processor = input -> {
            connected.add(input);
            return () -> connected.remove(input);
        };
        AudioProcessor.Input input = new AudioProcessor.Input() { };
        StreamHandle handle = ((EventStream) new ProcessorMapper(input).apply(processor)).subscribe(v -> { }, e -> fail(), () -> { });
        assertEquals(Arrays.asList(input), connected);
        handle.dispose();
        assertTrue(connected.isEmpty());
    }

    @Test
    public void pickerEventsAskForMoreMediaOrSelectTheItemsMedia() {
        assertSame(LoadMoreMedia.INSTANCE,
                MediaPickerEventMapper.INSTANCE.apply(LensesComponent.MediaPicker.View.Event.LastItemVisible.INSTANCE).value);
        assertEquals(new SelectMedia(new CacheKey("m1")), MediaPickerEventMapper.INSTANCE.apply(
                new LensesComponent.MediaPicker.View.Event.ItemSelected(new LensesComponent.MediaPicker.View.Item.Media("m1"))).value);
    }

    /** Lens adjustments whose media input sink keeps what it is given. */
    static MediaAdjustments adjustmentsInto(List<Object> sink) {
        return new MediaAdjustments() {
            @Override public Lenses lenses() { return null; }
            @Override public MediaInputs mediaInputs() { return () -> sink::add; }
        };
    }

    static final MediaProcessor.Media.Image.Original.ByUri PHOTO =
            new MediaProcessor.Media.Image.Original.ByUri(android.net.Uri.parse("file:///p.jpg"), 800, 600, 450);
    static final MediaProcessor.Media.Image.WithFace.Face FACE = new MediaProcessor.Media.Image.WithFace.Face(0.25f, 0.1f, 0.5f, 0.5f);

    @Test
    public void pickerRequestAsksForItsTypesInOrderAndBindsTheFaceInPixels() {
        List<Object> sink = new ArrayList<>();
        List<Object> asked = new ArrayList<>();
        MediaInput input = requirements -> {
            asked.add(requirements);
            return new MediaProcessor.Input.Result.WithSingleMediaItem(new MediaProcessor.Media.Image.WithFace(PHOTO, FACE));
        };
        Object binding = new MediaPickerRequestHandler(input).apply(new ValuePair<>(adjustmentsInto(sink),
                new InterfaceControlRequest(new MediaPickerControl(MediaPickerType.IMAGES_WITH_FACES_AND_VIDEOS)))).value;
        assertEquals(Arrays.asList(MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE,
                        MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE),
                new ArrayList<>(((MediaProcessor.Input.Requirements.SingleMediaItem) asked.get(0)).getTypes()));
        FaceImageMediaInput image = (FaceImageMediaInput) sink.get(0);
        assertEquals(Arrays.asList(PHOTO.getUri(), 600, 800, 90), Arrays.asList(image.uri, image.height, image.width, image.rotation.degrees));
        FaceBounds face = image.faces.get(0);
        assertEquals(Arrays.asList(200f, 60f, 400f, 300f), Arrays.asList(face.x, face.y, face.width, face.height));
        assertTrue(binding instanceof MediaBinding);
    }

    @Test
    public void otherRequestsGiveNothingAndUnsupportedPickersOrMediaThrow() {
        List<Object> sink = new ArrayList<>();
        MediaPickerRequestHandler handler = new MediaPickerRequestHandler(requirements -> { throw new AssertionError(); });
        assertSame(EmptyAsyncValue.INSTANCE, handler.apply(new ValuePair<>(adjustmentsInto(sink), new InterfaceRequest() { })));
        for (Runnable bad : Arrays.<Runnable>asList(
                () -> handler.apply(new ValuePair<>(adjustmentsInto(sink),
                        new InterfaceControlRequest(new MediaPickerControl(MediaPickerType.IMAGES_WITH_MULTIPLE_FACES)))),
                () -> new MediaInputMapper(adjustmentsInto(sink)).apply(new MediaProcessor.Input.Result.WithSingleMediaItem(
                        new MediaProcessor.Media.Image.WithFace(new MediaProcessor.Media.Image.WithFace(PHOTO, FACE), FACE))))) {
            try {
                bad.run();
                fail();
            } catch (IllegalStateException expected) {
            }
        }
        assertTrue(sink.isEmpty());
    }

    @Test
    public void pickerViewEventsFlowWhileSubscribedAndDisposingReleasesTheView() throws Exception {
        List<Object> log = new ArrayList<>();
        List<Consumer<LensesComponent.MediaPicker.View.Event>> observers = new ArrayList<>();
        LensesComponent.MediaPicker.View view = new LensesComponent.MediaPicker.View() {
            @Override public Closeable observe(Consumer<LensesComponent.MediaPicker.View.Event> onEvent) {
                observers.add(onEvent);
                return () -> log.add("closed");
            }

            @Override public void accept(LensesComponent.MediaPicker.View.Model model) { }
        };
        StreamHandle handle = EventStream.from((Observable) MediaPickerViewMapper.INSTANCE.apply(view)).subscribe(log::add, e -> fail(), () -> { });
        observers.get(0).accept(LensesComponent.MediaPicker.View.Event.LastItemVisible.INSTANCE);
        handle.dispose();
        assertEquals(Arrays.asList(LensesComponent.MediaPicker.View.Event.LastItemVisible.INSTANCE, "closed"), log);
    }
}
