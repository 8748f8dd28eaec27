package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a session for a context. The app's configuration is read first (ApplicationConfigReader:
 * without an API token no session is built); then the lens core, the lenses (configured by the
 * app), the image processor (metrics over the frame renderer), the legal prompt unless bypassed,
 * and the image source attached to the processor.
 */
public final class SessionBuilder implements Session.Builder, LensesComponent.Builder, LensesComponent.Cache.Configuration {
    public static final String LEGAL_PROMPT_ID = "camerakit_legal_prompt";
    public static final String LEGAL_PROMPT_ACTION = "com.belrorix.camerakit.legal.prompt.SHOW";

    public final Context context;
    public Source<ImageProcessor> imageProcessorSource;
    public Source<AudioProcessor> audioProcessorSource;
    public Consumer<Throwable> onError = error -> Log.e("CameraKit", "Session error", error);
    public Consumer<LensesComponent.Builder> configureLenses;
    public LensesComponent.RemoteApiService.Factory remoteApiServiceFactory;
    public long lensContentMaxSize = 64L * 1024 * 1024;

    public SessionBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final Session.Builder imageProcessorSource(Source<ImageProcessor> source) {
        imageProcessorSource = source;
        return this;
    }

    @Override
    public final Session.Builder audioProcessorSource(Source<AudioProcessor> source) {
        audioProcessorSource = source;
        return this;
    }

    @Override
    public final Session.Builder handleErrorsWith(Consumer<Throwable> onError) {
        this.onError = onError;
        return this;
    }

    @Override
    public final Session.Builder configureLenses(Consumer<LensesComponent.Builder> configure) {
        configureLenses = configure;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureCache(Function1<? super LensesComponent.Cache.Configuration, Unit> configure) {
        configure.invoke(this);
        return this;
    }

    @Override
    public final LensesComponent.Builder remoteApiServiceFactory(LensesComponent.RemoteApiService.Factory factory) {
        remoteApiServiceFactory = factory;
        return this;
    }

    @Override
    public final long getLensContentMaxSize() {
        return lensContentMaxSize;
    }

    @Override
    public final void setLensContentMaxSize(long size) {
        lensContentMaxSize = size;
    }

    @Override
    public final Session build() {
        AppConfiguration configuration = ApplicationConfigReader.loadConfiguration(context, null, Collections.emptyMap());
        if (configureLenses != null) {
            configureLenses.accept(this);
        }
        LSCoreManagerWrapper lensCore = new LSCoreManagerWrapper();
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);
        SessionLenses lenses = new SessionLenses(lensCore, createLensRepository(executors), remoteApiServiceFactory, lensContentMaxSize);
        SessionImageProcessor processor = new SessionImageProcessor(new MetricsImageProcessor(lenses,
                createImageProcessor(lensCore), createEventReporter("business"), createEventReporter("operational"),
                null, new AtomicBoolean(), WallClock.INSTANCE, ElapsedClock.INSTANCE));
        List<Closeable> attached = new ArrayList<>();
        attached.add(executors::dispose);
        if (!configuration.legalPromptBypass) {
            attached.add(createLegalInput().subscribeTo(() -> LEGAL_PROMPT_ID, new LegalProcessor.Input.RequestUpdate() { },
                    processor::publish));
        }
        if (imageProcessorSource != null) {
            attached.add(imageProcessorSource.attach(processor));
        }
        return new CameraKitSession(processor, lenses, attached);
    }

    /** The frame renderer under the metrics: DefaultImageProcessor on the lens core, rendering into new bitmaps. */
    public final ImageProcessor createImageProcessor(LSCoreManagerWrapper lensCore) {
        return new BitmapFrameProcessor(new DefaultImageProcessor(new LensCache(lensCore, Runnable::run), new EffectsProcessor(),
                (width, height, config) -> Bitmap.createBitmap((Integer) width, (Integer) height, (Bitmap.Config) config), size -> size), onError);
    }

    /** The lens groups: the bundled ones listed by SimpleAssetListLensRepository on the session's worker pool. */
    public final LensesComponent.Repository createLensRepository(DisposableSchedulersProvider executors) {
        return new GroupLensRepository(new SimpleAssetListLensRepository(context, new DefaultQualifiedSchedulers(executors)));
    }

    /** Where the session's metrics go: each event is written to the debug log. */
    public final EventReporter createEventReporter(String kind) {
        return event -> Log.d("CameraKit", kind + " metric: " + event);
    }

    /** The legal prompt: its screen (LegalPromptActivity) is asked for by LEGAL_PROMPT_ACTION within the app. */
    public final LegalProcessor.Input createLegalInput() {
        EventReporter reporter = createEventReporter("legal");
        return new LegalInputImpl(new LegalPromptProcessor(context,
                new Intent(LEGAL_PROMPT_ACTION).setPackage(context.getPackageName()),
                new LegalPromptTracker(reporter, reporter)));
    }
}
