/*
 * Converts each analytics event passed to report into one metrics message and forwards it, paired
 * with the original event, to the wrapped reporter. Construction only checks and stores the shared
 * context: the session id, client info, vendor-uuid source, locale and value providers. Each
 * report call builds three layers in order: a session-info part from the locale, fixed product and
 * version values and the event timestamp; a common-event part that nests it and adds app,
 * connectivity, session and optional vendor and ranking ids; and an envelope with device and
 * sequence ids. An instanceof chain then picks one typed payload for the event's class, embeds the
 * common part and places it in the envelope's event list. An event of no listed class throws
 * before anything is forwarded.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

/**
 * An {@link EventReporter} that turns each analytics event into a single metrics message and passes it on to the
 * wrapped business metric reporter.
 */
public final class CameraKitEventReporter implements EventReporter {
    /**
     * Copied into every common event as its session id, so all events sent by one reporter
     * instance share the same value.
     */
    public final String sessionId;
    /**
     * Supplies the app id (clientId), the app source id (appInfo.appSourceId) and the device id
     * for each message; its buildConfig must not be null, because report dereferences it three
     * times through getClass().
     */
    public final ClientInfo userAgent;
    /**
     * Queried on every report call rather than once at construction; a null uuid leaves the vendor
     * uuid field unset instead of failing.
     */
    public final VendorUuidSource appVendorUuid;
    /**
     * Receives each finished message wrapped with its original event; report calls it once per
     * successful conversion and not at all when conversion throws.
     */
    public final EventReporter businessMetricReporter;
    /**
     * Rendered with Locale.toString() into the session info, so Locale.US is sent as "en_US"
     * rather than as a language tag such as "en-US".
     */
    public final Locale locale;
    /**
     * Read once per report; the value is cast to Number and narrowed with longValue(), so it must
     * not be null and any fractional part is dropped.
     */
    public final ValueProvider sequenceIdProvider;
    /**
     * Read once per report; the value is cast to NetworkType and switched on, so a null value
     * throws NullPointerException from the switch.
     */
    public final ValueProvider networkTransportProvider;
    /**
     * Read once per report; a null value is allowed and simply leaves the ranking request id
     * unset.
     */
    public final ValueProvider rankingRequestIdProvider;

    /**
     * Every one of the nine arguments goes through ArgChecks before any field is assigned, so a
     * null argument makes construction fail before any state is stored; the wrapped reporter
     * parameter is stored under the shorter name businessMetricReporter.
     */
    public CameraKitEventReporter(
            String sessionId,
            ClientInfo userAgent,
            VendorUuidSource appVendorUuid,
            EventReporter businessMetricWrapperEventReporter,
            Locale locale,
            ValueProvider deviceClusterProvider,
            ValueProvider sequenceIdProvider,
            ValueProvider networkTransportProvider,
            ValueProvider rankingRequestIdProvider) {
        ArgChecks.checkNotNull(sessionId, "sessionId");
        ArgChecks.checkNotNull(userAgent, "userAgent");
        ArgChecks.checkNotNull(appVendorUuid, "appVendorUuid");
        ArgChecks.checkNotNull(businessMetricWrapperEventReporter, "businessMetricWrapperEventReporter");
        ArgChecks.checkNotNull(locale, "locale");
        ArgChecks.checkNotNull(deviceClusterProvider, "deviceClusterProvider");
        ArgChecks.checkNotNull(sequenceIdProvider, "sequenceIdProvider");
        ArgChecks.checkNotNull(networkTransportProvider, "networkTransportProvider");
        ArgChecks.checkNotNull(rankingRequestIdProvider, "rankingRequestIdProvider");

        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.appVendorUuid = appVendorUuid;
        this.businessMetricReporter = businessMetricWrapperEventReporter;
        this.locale = locale;
        this.sequenceIdProvider = sequenceIdProvider;
        this.networkTransportProvider = networkTransportProvider;
        this.rankingRequestIdProvider = rankingRequestIdProvider;
    }

    /**
     * The argument must be an AnalyticsEvent: any other type fails the cast with
     * ClassCastException, while null passes the cast and is then rejected by the check. All
     * providers are read on each call, so their values reflect the moment of reporting, not of
     * construction.
     */
    @Override
    public final void report(Object o) {
        AnalyticsEvent event = (AnalyticsEvent) o;
        ArgChecks.checkNotNull(event, "event");

        // Session-info layer. Every setter on a builder's instance in this method is preceded by
        // copyOnWrite() on the same builder; new fields should keep that pairing.
        MessageBuilder sessionInfo = SessionInfo.newBuilder();
        String localeTag = this.locale.toString();
        sessionInfo.copyOnWrite();
        SessionInfo.setLocale((SessionInfo) sessionInfo.instance, localeTag);
        // Product type here, and variant and flavor further down, are fixed enum constants taken
        // neither from the event nor from the build config.
        ProductType productType = ProductType.CAMERA_KIT;
        sessionInfo.copyOnWrite();
        SessionInfo.setProductType((SessionInfo) sessionInfo.instance, productType);
        // The build config is only null-checked here; its values are compiled in as constants.
        this.userAgent.buildConfig.getClass();
        // The version is derived from a string literal: it is cut at "-" and then at "+" with
        // StringUtil.beforeDelimiter, with trimDelimiter applied after each cut, so the same value
        // is sent for every event.
        String version = StringUtil.trimDelimiter("+",
                StringUtil.beforeDelimiter(StringUtil.trimDelimiter("-", StringUtil.beforeDelimiter("1.31.0", "-")), "+"));
        sessionInfo.copyOnWrite();
        SessionInfo.setVersion((SessionInfo) sessionInfo.instance, version);
        // The event's own timestamp, not the time report runs, is what the session info carries.
        long timestamp = event.getTimestamp();
        sessionInfo.copyOnWrite();
        SessionInfo.setTimestamp((SessionInfo) sessionInfo.instance, timestamp);

        // Common-event layer: it embeds the built session info and is itself built later, once,
        // inside whichever branch of the event chain matches.
        MessageBuilder commonEvent = CommonEvent.newBuilder();
        commonEvent.copyOnWrite();
        CommonEvent.setKitEventBase((CommonEvent) commonEvent.instance, (SessionInfo) sessionInfo.build());
        commonEvent.copyOnWrite();
        // The one-up event id is always 0; this class keeps no counter to advance it.
        CommonEvent.setOneUpEventId((CommonEvent) commonEvent.instance, 0);
        this.userAgent.buildConfig.getClass();
        commonEvent.copyOnWrite();
        // applyBuildConfig receives only the message instance, so nothing it sets is taken from
        // this reporter's fields.
        CommonEvent.applyBuildConfig((CommonEvent) commonEvent.instance);
        CameraKitVariant variant = CameraKitVariant.CAMERA_KIT_VARIANT_PARTNER;
        commonEvent.copyOnWrite();
        CommonEvent.setCameraKitVariant((CommonEvent) commonEvent.instance, variant);
        CameraKitFlavor flavor = CameraKitFlavor.CAMERA_KIT_FLAVOR_RELEASE;
        commonEvent.copyOnWrite();
        CommonEvent.setCameraKitFlavor((CommonEvent) commonEvent.instance, flavor);
        this.userAgent.buildConfig.getClass();
        // The build number is a numeric literal turned into text with String.valueOf, giving
        // "263".
        String buildNumber = String.valueOf(263L);
        commonEvent.copyOnWrite();
        CommonEvent.setBuildNumber((CommonEvent) commonEvent.instance, buildNumber);
        // App id and app source id come from the client info fixed at construction, so they are
        // identical for every event this reporter sends.
        String clientId = this.userAgent.clientId;
        commonEvent.copyOnWrite();
        CommonEvent.setAppId((CommonEvent) commonEvent.instance, clientId);
        String appSourceId = this.userAgent.appInfo.appSourceId;
        commonEvent.copyOnWrite();
        CommonEvent.setAppSourceId((CommonEvent) commonEvent.instance, appSourceId);
        // Mapping: WWAN becomes MOBILE, WIFI becomes WIFI, UNAVAILABLE becomes UNREACHABLE and
        // UNRECOGNIZED becomes UNKNOWN. Any other constant reaches default and throws, so a new
        // NetworkType constant needs a case here or reports fail while the provider returns it.
        NetworkType networkType = (NetworkType) this.networkTransportProvider.get();
        CameraKitConnectivityType connectivityType;
        switch (networkType) {
            case WWAN:
                connectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE;
                break;
            case WIFI:
                connectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_WIFI;
                break;
            case UNAVAILABLE:
                connectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE;
                break;
            case UNRECOGNIZED:
                connectivityType = CameraKitConnectivityType.CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN;
                break;
            default:
                throw new UnrecognizedValueException();
        }
        commonEvent.copyOnWrite();
        CommonEvent.setDeviceConnectivity((CommonEvent) commonEvent.instance, connectivityType);
        String currentSessionId = this.sessionId;
        commonEvent.copyOnWrite();
        CommonEvent.setSessionId((CommonEvent) commonEvent.instance, currentSessionId);
        // Vendor uuid and ranking request id are optional: when their source returns null the
        // setter is skipped and the field stays unset.
        String vendorUuid = (String) this.appVendorUuid.getUuid();
        if (vendorUuid != null) {
            commonEvent.copyOnWrite();
            CommonEvent.setVendorUuid((CommonEvent) commonEvent.instance, vendorUuid);
        }
        String rankingRequestId = (String) this.rankingRequestIdProvider.get();
        if (rankingRequestId != null) {
            commonEvent.copyOnWrite();
            CommonEvent.setRankingRequestId((CommonEvent) commonEvent.instance, rankingRequestId);
        }

        // Envelope layer. applyDefaults runs before the device and sequence ids are set, so those
        // explicit values are applied after anything it fills in for the same fields.
        MessageBuilder metricsMessage = MetricsMessage.newBuilder();
        metricsMessage.copyOnWrite();
        MetricsMessage.applyDefaults((MetricsMessage) metricsMessage.instance);
        String deviceId = this.userAgent.deviceId;
        metricsMessage.copyOnWrite();
        MetricsMessage.setDeviceId((MetricsMessage) metricsMessage.instance, deviceId);
        // Example: an Integer 7 becomes 7L, and a Double 7.9 becomes 7L because longValue()
        // truncates.
        long sequenceId = ((Number) this.sequenceIdProvider.get()).longValue();
        metricsMessage.copyOnWrite();
        MetricsMessage.setSequenceId((MetricsMessage) metricsMessage.instance, sequenceId);

        // Holds one payload: the chain below sets exactly one of its fields. The instanceof tests
        // run in order, so an event whose class passes several tests is encoded only by the first
        // matching branch.
        MessageBuilder eventList = EventList.newBuilder();

        // Each branch follows one pattern: create the payload builder, embed commonEvent.build(),
        // copy the event's fields, then store the built payload in the event list.
        if (event instanceof PromptEvent) {
            MessageBuilder promptEventMessage = PromptEventMessage.newBuilder();
            promptEventMessage.copyOnWrite();
            PromptEventMessage.setCommonEvent((PromptEventMessage) promptEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            PromptEvent promptEvent = (PromptEvent) event;
            String promptId = promptEvent.promptId;
            // Prompt id and prompt type are set only when non-null, while the prompt text is
            // passed to its setter unconditionally.
            if (promptId != null) {
                promptEventMessage.copyOnWrite();
                PromptEventMessage.setPromptId((PromptEventMessage) promptEventMessage.instance, promptId);
            }
            String promptType = promptEvent.promptType;
            if (promptType != null) {
                promptEventMessage.copyOnWrite();
                PromptEventMessage.setPromptType((PromptEventMessage) promptEventMessage.instance, promptType);
            }
            String promptText = promptEvent.promptText;
            promptEventMessage.copyOnWrite();
            PromptEventMessage.setPromptText((PromptEventMessage) promptEventMessage.instance, promptText);
            eventList.copyOnWrite();
            EventList.setPromptEvent((EventList) eventList.instance, (PromptEventMessage) promptEventMessage.build());
        } else if (event instanceof LensAnalyticsEvent) {
            MessageBuilder lensEventMessage = LensEventMessage.newBuilder();
            lensEventMessage.copyOnWrite();
            LensEventMessage.setCommonEvent((LensEventMessage) lensEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            LensAnalyticsEvent lensEvent = (LensAnalyticsEvent) event;
            // Lens id and lens group id pass through StringConverter.convert before being set,
            // unlike the id fields read directly as Strings in most other branches.
            String lensId = StringConverter.convert(lensEvent.lensId);
            lensEventMessage.copyOnWrite();
            LensEventMessage.setLensId((LensEventMessage) lensEventMessage.instance, lensId);
            String lensGroupId = StringConverter.convert(lensEvent.lensGroupId);
            lensEventMessage.copyOnWrite();
            LensEventMessage.setLensGroupId((LensEventMessage) lensEventMessage.instance, lensGroupId);
            eventList.copyOnWrite();
            EventList.setLensEvent((EventList) eventList.instance, (LensEventMessage) lensEventMessage.build());
        } else if (event instanceof CaptureEvent) {
            MessageBuilder captureEventMessage = CaptureEventMessage.newBuilder();
            captureEventMessage.copyOnWrite();
            CaptureEventMessage.setCommonEvent((CaptureEventMessage) captureEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            CaptureEvent captureEvent = (CaptureEvent) event;
            String captureId = captureEvent.captureId;
            captureEventMessage.copyOnWrite();
            CaptureEventMessage.setCaptureId((CaptureEventMessage) captureEventMessage.instance, captureId);
            // Capture duration, pixel area and face flag are copied unchanged; no unit conversion
            // or rounding happens here.
            double captureSec = captureEvent.captureSec;
            captureEventMessage.copyOnWrite();
            CaptureEventMessage.setCaptureSec((CaptureEventMessage) captureEventMessage.instance, captureSec);
            long pixelArea = captureEvent.pixelArea;
            captureEventMessage.copyOnWrite();
            CaptureEventMessage.setPixelArea((CaptureEventMessage) captureEventMessage.instance, pixelArea);
            boolean hasFaces = captureEvent.hasFaces;
            captureEventMessage.copyOnWrite();
            CaptureEventMessage.setHasFaces((CaptureEventMessage) captureEventMessage.instance, hasFaces);
            eventList.copyOnWrite();
            EventList.setCaptureEvent((EventList) eventList.instance,
                    (CaptureEventMessage) captureEventMessage.build());
        } else if (event instanceof ViewEvent) {
            MessageBuilder viewEventMessage = ViewEventMessage.newBuilder();
            viewEventMessage.copyOnWrite();
            ViewEventMessage.setCommonEvent((ViewEventMessage) viewEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            String viewId = ((ViewEvent) event).viewId;
            viewEventMessage.copyOnWrite();
            ViewEventMessage.setViewId((ViewEventMessage) viewEventMessage.instance, viewId);
            eventList.copyOnWrite();
            EventList.setViewEvent((EventList) eventList.instance, (ViewEventMessage) viewEventMessage.build());
        } else if (event instanceof ScanEvent) {
            MessageBuilder scanEventMessage = ScanEventMessage.newBuilder();
            scanEventMessage.copyOnWrite();
            ScanEventMessage.setCommonEvent((ScanEventMessage) scanEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            // Scan events carry the same four fields as capture events but land in the scan slot
            // of the event list, so the two kinds stay distinguishable.
            ScanEvent scanEvent = (ScanEvent) event;
            String captureId = scanEvent.captureId;
            scanEventMessage.copyOnWrite();
            ScanEventMessage.setCaptureId((ScanEventMessage) scanEventMessage.instance, captureId);
            double captureSec = scanEvent.captureSec;
            scanEventMessage.copyOnWrite();
            ScanEventMessage.setCaptureSec((ScanEventMessage) scanEventMessage.instance, captureSec);
            long pixelArea = scanEvent.pixelArea;
            scanEventMessage.copyOnWrite();
            ScanEventMessage.setPixelArea((ScanEventMessage) scanEventMessage.instance, pixelArea);
            boolean hasFaces = scanEvent.hasFaces;
            scanEventMessage.copyOnWrite();
            ScanEventMessage.setHasFaces((ScanEventMessage) scanEventMessage.instance, hasFaces);
            eventList.copyOnWrite();
            EventList.setScanEvent((EventList) eventList.instance, (ScanEventMessage) scanEventMessage.build());
        } else if (event instanceof ErrorEvent) {
            MessageBuilder errorEventMessage = ErrorEventMessage.newBuilder();
            errorEventMessage.copyOnWrite();
            ErrorEventMessage.setCommonEvent((ErrorEventMessage) errorEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            String errorId = ((ErrorEvent) event).errorId;
            errorEventMessage.copyOnWrite();
            ErrorEventMessage.setErrorId((ErrorEventMessage) errorEventMessage.instance, errorId);
            eventList.copyOnWrite();
            EventList.setErrorEvent((EventList) eventList.instance, (ErrorEventMessage) errorEventMessage.build());
        } else if (event instanceof RenderEvent) {
            // Render events are encoded as LensStats; every timing and frame-rate value is copied
            // as a double without rounding, and both flags are copied exactly as the event holds
            // them.
            MessageBuilder lensStats = LensStats.newBuilder();
            lensStats.copyOnWrite();
            LensStats.setCommonEvent((LensStats) lensStats.instance, (CommonEvent) commonEvent.build());
            RenderEvent renderEvent = (RenderEvent) event;
            String renderId = renderEvent.renderId;
            lensStats.copyOnWrite();
            LensStats.setRenderId((LensStats) lensStats.instance, renderId);
            String lensId = renderEvent.lensId;
            lensStats.copyOnWrite();
            LensStats.setLensId((LensStats) lensStats.instance, lensId);
            double audioDelaySec = renderEvent.audioDelaySec;
            lensStats.copyOnWrite();
            LensStats.setAudioDelaySec((LensStats) lensStats.instance, audioDelaySec);
            double avgFps = renderEvent.avgFps;
            lensStats.copyOnWrite();
            LensStats.setAvgFps((LensStats) lensStats.instance, avgFps);
            double fpsValue = renderEvent.fpsValue;
            lensStats.copyOnWrite();
            LensStats.setFpsValue((LensStats) lensStats.instance, fpsValue);
            double viewDurationSec = renderEvent.viewDurationSec;
            lensStats.copyOnWrite();
            LensStats.setViewDurationSec((LensStats) lensStats.instance, viewDurationSec);
            double recordingDurationSec = renderEvent.recordingDurationSec;
            lensStats.copyOnWrite();
            LensStats.setRecordingDurationSec((LensStats) lensStats.instance, recordingDurationSec);
            double renderAudioDelaySec = renderEvent.renderAudioDelaySec;
            lensStats.copyOnWrite();
            LensStats.setRenderAudioDelaySec((LensStats) lensStats.instance, renderAudioDelaySec);
            boolean firstWithinDayWithLens = renderEvent.firstWithinDayWithLens;
            lensStats.copyOnWrite();
            LensStats.setFirstWithinDayWithLens((LensStats) lensStats.instance, firstWithinDayWithLens);
            boolean firstWithinMonthWithLens = renderEvent.firstWithinMonthWithLens;
            lensStats.copyOnWrite();
            LensStats.setFirstWithinMonthWithLens((LensStats) lensStats.instance, firstWithinMonthWithLens);
            eventList.copyOnWrite();
            EventList.setLensStats((EventList) eventList.instance, (LensStats) lensStats.build());
        } else if (event instanceof LoadEvent) {
            MessageBuilder loadEventMessage = LoadEventMessage.newBuilder();
            loadEventMessage.copyOnWrite();
            LoadEventMessage.setCommonEvent((LoadEventMessage) loadEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            LoadEvent loadEvent = (LoadEvent) event;
            String lensId = loadEvent.lensId;
            loadEventMessage.copyOnWrite();
            LoadEventMessage.setLensId((LoadEventMessage) loadEventMessage.instance, lensId);
            String loadId = loadEvent.loadId;
            loadEventMessage.copyOnWrite();
            LoadEventMessage.setLoadId((LoadEventMessage) loadEventMessage.instance, loadId);
            double totalDurationSec = loadEvent.totalDurationSec;
            loadEventMessage.copyOnWrite();
            LoadEventMessage.setTotalDurationSec((LoadEventMessage) loadEventMessage.instance, totalDurationSec);
            eventList.copyOnWrite();
            EventList.setLoadEvent((EventList) eventList.instance, (LoadEventMessage) loadEventMessage.build());
        } else if (event instanceof CameraEvent) {
            MessageBuilder cameraEventMessage = CameraEventMessage.newBuilder();
            cameraEventMessage.copyOnWrite();
            CameraEventMessage.setCommonEvent((CameraEventMessage) cameraEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            CameraEvent cameraEvent = (CameraEvent) event;
            CameraFacing facing = cameraEvent.facing;
            CameraType cameraType;
            // FRONT, BACK and UNKNOWN map to the matching camera type; a null facing throws
            // NullPointerException from the switch and any other constant throws
            // UnrecognizedValueException.
            switch (facing) {
                case FRONT:
                    cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
                    break;
                case BACK:
                    cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
                    break;
                case UNKNOWN:
                    cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new UnrecognizedValueException();
            }
            cameraEventMessage.copyOnWrite();
            CameraEventMessage.setCameraType((CameraEventMessage) cameraEventMessage.instance, cameraType);
            MediaKind mediaKind = cameraEvent.mediaKind;
            MediaType mediaType;
            // IMAGE, VIDEO and UNKNOWN map to the matching media type, with the same null and
            // default behaviour as the facing switch above.
            switch (mediaKind) {
                case IMAGE:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE;
                    break;
                case VIDEO:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO;
                    break;
                case UNKNOWN:
                    mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
                    break;
                default:
                    throw new UnrecognizedValueException();
            }
            cameraEventMessage.copyOnWrite();
            CameraEventMessage.setMediaType((CameraEventMessage) cameraEventMessage.instance, mediaType);
            double mediaSec = cameraEvent.mediaSec;
            cameraEventMessage.copyOnWrite();
            CameraEventMessage.setMediaSec((CameraEventMessage) cameraEventMessage.instance, mediaSec);
            // The camera event's lens id goes through StringConverter.convert, as in the lens
            // branch, before being set.
            String lensId = StringConverter.convert(cameraEvent.lensId);
            cameraEventMessage.copyOnWrite();
            CameraEventMessage.setLensId((CameraEventMessage) cameraEventMessage.instance, lensId);
            eventList.copyOnWrite();
            EventList.setCameraEvent((EventList) eventList.instance,
                    (CameraEventMessage) cameraEventMessage.build());
        } else if (event instanceof PerformanceEvent) {
            MessageBuilder perfEventMessage = PerformanceEventMessage.newBuilder();
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setCommonEvent((PerformanceEventMessage) perfEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            // Every performance value is copied one-to-one into its same-named field; feedMs and
            // feedNs are separate fields and nothing here converts between them.
            PerformanceEvent perfEvent = (PerformanceEvent) event;
            String eventName = perfEvent.eventName;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setEventName((PerformanceEventMessage) perfEventMessage.instance, eventName);
            boolean done = perfEvent.done;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setDone((PerformanceEventMessage) perfEventMessage.instance, done);
            double totalDrainNs = perfEvent.totalDrainNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setTotalDrainNs((PerformanceEventMessage) perfEventMessage.instance,
                    totalDrainNs);
            double totalFinbackNs = perfEvent.totalFinbackNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setTotalFinbackNs((PerformanceEventMessage) perfEventMessage.instance,
                    totalFinbackNs);
            double backthreadWaitNs = perfEvent.backthreadWaitNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setBackthreadWaitNs((PerformanceEventMessage) perfEventMessage.instance,
                    backthreadWaitNs);
            double feedNs = perfEvent.feedNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setFeedNs((PerformanceEventMessage) perfEventMessage.instance, feedNs);
            double copyNs = perfEvent.copyNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setCopyNs((PerformanceEventMessage) perfEventMessage.instance, copyNs);
            double processNs = perfEvent.processNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setProcessNs((PerformanceEventMessage) perfEventMessage.instance, processNs);
            double outputNs = perfEvent.outputNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setOutputNs((PerformanceEventMessage) perfEventMessage.instance, outputNs);
            double signalOutputNs = perfEvent.signalOutputNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setSignalOutputNs((PerformanceEventMessage) perfEventMessage.instance,
                    signalOutputNs);
            double bitrateShaping = perfEvent.bitrateShaping;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setBitrateShaping((PerformanceEventMessage) perfEventMessage.instance,
                    bitrateShaping);
            double outputStitchPatch = perfEvent.outputStitchPatch;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setOutputStitchPatch((PerformanceEventMessage) perfEventMessage.instance,
                    outputStitchPatch);
            double outputStitchApp = perfEvent.outputStitchApp;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setOutputStitchApp((PerformanceEventMessage) perfEventMessage.instance,
                    outputStitchApp);
            double uploadNs = perfEvent.uploadNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setUploadNs((PerformanceEventMessage) perfEventMessage.instance, uploadNs);
            double pixelWrite = perfEvent.pixelWrite;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setPixelWrite((PerformanceEventMessage) perfEventMessage.instance, pixelWrite);
            double feedMs = perfEvent.feedMs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setFeedMs((PerformanceEventMessage) perfEventMessage.instance, feedMs);
            double scanNs = perfEvent.scanNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setScanNs((PerformanceEventMessage) perfEventMessage.instance, scanNs);
            double decodeNs = perfEvent.decodeNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setDecodeNs((PerformanceEventMessage) perfEventMessage.instance, decodeNs);
            double detectNs = perfEvent.detectNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setDetectNs((PerformanceEventMessage) perfEventMessage.instance, detectNs);
            double assignNs = perfEvent.assignNs;
            perfEventMessage.copyOnWrite();
            PerformanceEventMessage.setAssignNs((PerformanceEventMessage) perfEventMessage.instance, assignNs);
            eventList.copyOnWrite();
            EventList.setPerformanceEvent((EventList) eventList.instance,
                    (PerformanceEventMessage) perfEventMessage.build());
        } else if (event instanceof SessionCountEvent) {
            MessageBuilder sessionCountMessage = SessionCountMessage.newBuilder();
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setCommonEvent((SessionCountMessage) sessionCountMessage.instance,
                    (CommonEvent) commonEvent.build());
            SessionCountEvent sessionCountEvent = (SessionCountEvent) event;
            // Counts 1 through 9 map one-to-one onto buckets; zero or any negative count yields
            // NO_SESSION_BUCKET and anything above 9 yields TEN_OR_MORE_SESSION. Example: 0 gives
            // NO_SESSION_BUCKET, 3 gives THREE_SESSION, 42 gives TEN_OR_MORE_SESSION.
            long sessionCount = sessionCountEvent.sessionCount;
            SessionBucket sessionBucket;
            if (sessionCount <= 0 || sessionCount == 0) {
                sessionBucket = SessionBucket.NO_SESSION_BUCKET;
            } else if (sessionCount == 1) {
                sessionBucket = SessionBucket.ONE_SESSION;
            } else if (sessionCount == 2) {
                sessionBucket = SessionBucket.TWO_SESSION;
            } else if (sessionCount == 3) {
                sessionBucket = SessionBucket.THREE_SESSION;
            } else if (sessionCount == 4) {
                sessionBucket = SessionBucket.FOUR_SESSION;
            } else if (sessionCount == 5) {
                sessionBucket = SessionBucket.FIVE_SESSION;
            } else if (sessionCount == 6) {
                sessionBucket = SessionBucket.SIX_SESSION;
            } else if (sessionCount == 7) {
                sessionBucket = SessionBucket.SEVEN_SESSION;
            } else if (sessionCount == 8) {
                sessionBucket = SessionBucket.EIGHT_SESSION;
            } else if (sessionCount == 9) {
                sessionBucket = SessionBucket.NINE_SESSION;
            } else {
                sessionBucket = SessionBucket.TEN_OR_MORE_SESSION;
            }
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setSessionBucket((SessionCountMessage) sessionCountMessage.instance, sessionBucket);
            boolean firstWithinDay = sessionCountEvent.firstWithinDay;
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setFirstWithinDay((SessionCountMessage) sessionCountMessage.instance,
                    firstWithinDay);
            // The last session time and both durations are copied as raw longs without any
            // bucketing, unlike the session count above.
            long lastSessionTimeMs = sessionCountEvent.lastSessionTimeMs;
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setLastSessionTimeMs((SessionCountMessage) sessionCountMessage.instance,
                    lastSessionTimeMs);
            long sessionDurationMs = sessionCountEvent.sessionDurationMs;
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setSessionDurationMs((SessionCountMessage) sessionCountMessage.instance,
                    sessionDurationMs);
            long sessionDurationOfDayMs = sessionCountEvent.sessionDurationOfDayMs;
            sessionCountMessage.copyOnWrite();
            SessionCountMessage.setSessionDurationOfDayMs((SessionCountMessage) sessionCountMessage.instance,
                    sessionDurationOfDayMs);
            eventList.copyOnWrite();
            EventList.setSessionCount((EventList) eventList.instance,
                    (SessionCountMessage) sessionCountMessage.build());
        } else if (event instanceof LegalPromptEvent) {
            MessageBuilder legalPromptEventMessage =
                    LegalPromptMessage.newBuilder();
            legalPromptEventMessage.copyOnWrite();
            LegalPromptMessage.setCommonEvent((LegalPromptMessage) legalPromptEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            LegalPromptEvent legalPromptEvent = (LegalPromptEvent) event;
            String legalPromptId = legalPromptEvent.legalPromptId;
            legalPromptEventMessage.copyOnWrite();
            LegalPromptMessage.setLegalPromptId((LegalPromptMessage) legalPromptEventMessage.instance,
                    legalPromptId);
            LegalPromptState state = legalPromptEvent.state;
            LegalPromptStatus legalPromptStatus;
            // MISSING, ACCEPTED and DISMISSED map to the matching legal prompt status; a null
            // state throws NullPointerException and any other constant throws
            // UnrecognizedValueException.
            switch (state) {
                case MISSING:
                    legalPromptStatus = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                    break;
                case ACCEPTED:
                    legalPromptStatus = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                    break;
                case DISMISSED:
                    legalPromptStatus = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                    break;
                default:
                    throw new UnrecognizedValueException();
            }
            legalPromptEventMessage.copyOnWrite();
            LegalPromptMessage.setLegalPromptStatus((LegalPromptMessage) legalPromptEventMessage.instance,
                    legalPromptStatus);
            eventList.copyOnWrite();
            EventList.setLegalPrompt((EventList) eventList.instance,
                    (LegalPromptMessage) legalPromptEventMessage.build());
        } else if (event instanceof ShareEvent) {
            MessageBuilder shareEventMessage = ShareEventMessage.newBuilder();
            shareEventMessage.copyOnWrite();
            // Share events attach the common part through setCameraKitEventBase instead of
            // setCommonEvent.
            ShareEventMessage.setCameraKitEventBase((ShareEventMessage) shareEventMessage.instance,
                    (CommonEvent) commonEvent.build());
            ShareEvent shareEvent = (ShareEvent) event;
            String shareId = shareEvent.shareId;
            shareEventMessage.copyOnWrite();
            ShareEventMessage.setShareId((ShareEventMessage) shareEventMessage.instance, shareId);
            // The share target goes through StringConverter.convert, while the share id is used as
            // a String directly.
            String shareTarget = StringConverter.convert(shareEvent.shareTarget);
            shareEventMessage.copyOnWrite();
            ShareEventMessage.setShareTarget((ShareEventMessage) shareEventMessage.instance, shareTarget);
            eventList.copyOnWrite();
            EventList.setShareEvent((EventList) eventList.instance, (ShareEventMessage) shareEventMessage.build());
        } else if (event instanceof ProcessEvent) {
            MessageBuilder processEvent = ProcessEventMessage.newBuilder();
            processEvent.copyOnWrite();
            ProcessEventMessage.setCommonEvent((ProcessEventMessage) processEvent.instance,
                    (CommonEvent) commonEvent.build());
            ProcessEvent event2 = (ProcessEvent) event;
            String processId = event2.processId;
            processEvent.copyOnWrite();
            ProcessEventMessage.setProcessId((ProcessEventMessage) processEvent.instance, processId);
            // Only the process name goes through StringConverter.convert; id, path and arguments
            // are copied as Strings directly.
            String processName = StringConverter.convert(event2.processName);
            processEvent.copyOnWrite();
            ProcessEventMessage.setProcessName((ProcessEventMessage) processEvent.instance, processName);
            String processPath = event2.processPath;
            processEvent.copyOnWrite();
            ProcessEventMessage.setProcessPath((ProcessEventMessage) processEvent.instance, processPath);
            String processArgs = event2.processArgs;
            processEvent.copyOnWrite();
            ProcessEventMessage.setProcessArgs((ProcessEventMessage) processEvent.instance, processArgs);
            eventList.copyOnWrite();
            EventList.setProcessEvent((EventList) eventList.instance, (ProcessEventMessage) processEvent.build());
        } else if (event instanceof SystemEvent) {
            MessageBuilder systemEvent = SystemEventMessage.newBuilder();
            systemEvent.copyOnWrite();
            SystemEventMessage.setCommonEvent((SystemEventMessage) systemEvent.instance,
                    (CommonEvent) commonEvent.build());
            SystemEvent event2 = (SystemEvent) event;
            String systemId = event2.systemId;
            systemEvent.copyOnWrite();
            SystemEventMessage.setSystemId((SystemEventMessage) systemEvent.instance, systemId);
            // Only the system name goes through StringConverter.convert; the system id is copied
            // as a String directly.
            String systemName = StringConverter.convert(event2.systemName);
            systemEvent.copyOnWrite();
            SystemEventMessage.setSystemName((SystemEventMessage) systemEvent.instance, systemName);
            eventList.copyOnWrite();
            EventList.setSystemEvent((EventList) eventList.instance, (SystemEventMessage) systemEvent.build());
        } else {
            // Reached by an event of none of the listed classes: the common and envelope layers
            // have already been built, but nothing is passed to the wrapped reporter.
            throw new UnrecognizedValueException();
        }
        // The event list is attached only after the chain, so it holds exactly one payload when
        // the envelope is built.
        metricsMessage.copyOnWrite();
        MetricsMessage.setEventList((MetricsMessage) metricsMessage.instance, (EventList) eventList.build());
        MetricsMessage metrics = (MetricsMessage) metricsMessage.build();
        // The original event travels alongside the built message; an exception thrown by the
        // wrapped reporter propagates to the caller of report.
        this.businessMetricReporter.report(new ReportedEvent(event, metrics));
    }

}
