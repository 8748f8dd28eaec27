/*
 * Gathers the providers and fixed settings that a CameraKitPlayer is built from, then hands itself
 * to that player's constructor through build. The shorter constructors chain down to the
 * six-argument one. The renderer factory and MediaSourceDefaults are wrapped as constant
 * suppliers. The store, lens user processor and cache suppliers default to a track picker built
 * from the context, a new DefaultLoadPolicy per call, and a process-wide bandwidth estimator. The
 * built flag makes build single-use and freezes setLensUserProcessor afterwards.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Objects;

public final class CameraKitBuilder {
    public final ValueProvider userProcessorProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider workerProvider;
    public final ValueProvider cameraProvider;
    public final long timeoutMs;
    public final ValueProvider cacheProvider;
    /**
     * Set by build; once true, both build and setLensUserProcessor throw IllegalStateException.
     */
    public boolean built;
    public final Looper looper;
    public final int threadCount;
    public final TimeSource scheduler;
    public final Context context;
    public final long retryDelayMs;
    public final AudioSettings threadPolicy;
    public final boolean enabled;
    public final LivePlaybackSpeedController retryPolicy;
    public final SeekSettings logLevel;
    /**
     * Not final, so setLensUserProcessor can replace the default supplier before build.
     */
    public ValueProvider lensUserProcessorProvider;

    public CameraKitBuilder(Context context, RenderersFactory rendererFactory) {
        this(context, () -> rendererFactory, () -> MediaSourceDefaults.INSTANCE);
    }

    public final CameraKitBuilder setLensUserProcessor(DefaultLoadPolicy loadPolicy) {
        if (!this.built) {
            // Wraps the given policy in a constant supplier, so the player receives this same
            // instance on every call.
            this.lensUserProcessorProvider = () -> loadPolicy;
            return this;
        }
        throw new IllegalStateException();
    }

    public CameraKitBuilder(Context context, ValueProvider cameraProvider, ValueProvider userProcessorProvider) {
        this(context, cameraProvider, userProcessorProvider, () -> createDefaultStore(context),
             DefaultLoadPolicy::new, () -> getInstance(context));
    }

    public CameraKitBuilder(Context context, ValueProvider cameraProvider, ValueProvider userProcessorProvider,
                            ValueProvider storeProvider, ValueProvider lensUserProcessorProvider,
                            ValueProvider cacheProvider) {
        this.context = context;
        this.cameraProvider = cameraProvider;
        this.userProcessorProvider = userProcessorProvider;
        this.storeProvider = storeProvider;
        this.lensUserProcessorProvider = lensUserProcessorProvider;
        this.cacheProvider = cacheProvider;
        // createScheduler reads the scheduler field at call time, so this supplier must not be
        // invoked before that field is assigned further down; requireNonNull would throw if it
        // were.
        this.workerProvider = this::createScheduler;
        this.looper = PlatformUtil.currentOrMainLooper();
        this.threadPolicy = AudioSettings.DEFAULT;
        this.threadCount = 1;
        this.enabled = true;
        this.logLevel = SeekSettings.DEFAULT;
        CacheDirManagerBuilder managerBuilder = new CacheDirManagerBuilder();
        this.retryPolicy = managerBuilder.build();
        this.scheduler = SystemTimeSource.INSTANCE;
        // Fixed values that no constructor can override: 500 ms for retryDelayMs and 2000 ms for
        // timeoutMs.
        this.retryDelayMs = 500L;
        this.timeoutMs = 2000L;
    }

    /**
     * The first call flips built and passes this builder to the player, which reads its fields;
     * any later call throws.
     */
    public final CameraKitPlayer build() {
        if (!this.built) {
            this.built = true;
            return new CameraKitPlayer(this);
        }
        throw new IllegalStateException();
    }

    /**
     * Builds the default track picker from context-derived parameters and an
     * AdaptiveSelectionFactory constructed with 0.
     */
    public static TrackPicker createDefaultStore(Context context) {
        Object defaults = DefaultTrackPicker.DEFAULT_PARAMETERS;
        AdaptiveSelectionFactory pickerFactory = new AdaptiveSelectionFactory(0);
        TrackPickerParameters parameters = TrackPickerParameters.fromContext(context);
        return new DefaultTrackPicker(parameters, pickerFactory);
    }

    public final EventCollector createScheduler() {
        return new EventCollector(Objects.requireNonNull(this.scheduler));
    }

    /**
     * Creates the shared BandwidthMeterImpl under the class lock, so concurrent first calls build
     * only one; later calls return the existing instance and ignore their context argument.
     */
    public static BandwidthEstimator getInstance(Context context) {
        BandwidthMeterImpl instance;
        synchronized (BandwidthMeterImpl.class) {
            if (BandwidthMeterImpl.singleton == null) {
                Context appContext;
                // The long-lived singleton keeps the application context rather than the caller's;
                // a null context stays null.
                appContext = context == null ? null : context.getApplicationContext();
                HashMap initialBitrates = BandwidthDefaults.initialBitrateEstimates(PlatformUtil.countryCode(context));
                TimeSource timeSource = SystemTimeSource.INSTANCE;
                BandwidthMeterImpl.singleton = new BandwidthMeterImpl(appContext, initialBitrates, 2000, timeSource, true);
            }
            instance = BandwidthMeterImpl.singleton;
        }
        return instance;
    }
}
