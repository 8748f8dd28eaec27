package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent.RemoteApiService;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bundled lenses, lens storage, rankings, remote API, assets. */
@RunWith(RobolectricTestRunner.class)
public class LensRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.SECONDS);

    private static Object await(AsyncValue value) throws Exception {
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
        value.subscribe(results::add, results::add);
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void bundledLensesAreListedFromAssetsAndFilteredById() throws Exception {
        SimpleAssetListLensRepository repository = new SimpleAssetListLensRepository(context, new DefaultQualifiedSchedulers(executors));
        List<LensInfo> all = (List<LensInfo>) await(repository.query(new QueryCriteria() {}));
        assertEquals(2, all.size());
        LensInfo warm = all.get(all.get(0).id.id.equals("bundled-warm") ? 0 : 1);
        assertEquals("Warm Tone", warm.name);
        assertEquals("file:///android_asset/lenses/bundled-warm.Warm_Tone.lns", ((FileSource) warm.source).uri);
        assertEquals("file:///android_asset/lenses/bundled-warm.png", ((FileSource) warm.icon).uri);
        List<LensInfo> cool = (List<LensInfo>) await(repository.query(new FilterCriteria(Collections.singleton("bundled-cool"))));
        assertEquals("Cool Tone", cool.get(0).name);
        assertEquals(1, cool.size());
    }

    @Test
    public void aBundledLensWithoutChecksumFailsTheWholeList() throws Exception {
        // the icons, read as lenses, have no checksum
        SimpleAssetListLensRepository repository = new SimpleAssetListLensRepository(context, new DefaultQualifiedSchedulers(executors), "lenses", ".png");
        Object result = await(repository.query(new QueryCriteria() {}));
        assertTrue(((IllegalStateException) result).getMessage().startsWith("No validation found for lens with id: [bundled-"));
    }

    /** Records a one-result source's signals: its value, failure, or "empty". */
    private static ResultObserver into(java.util.Collection<Object> got) {
        return new ResultObserver() {
            public void onSubscribe(Disposable d) {}
            public void onNext(Object value) { got.add(value); }
            public void onError(Throwable error) { got.add(error); }
            public void onComplete() { got.add("empty"); }
        };
    }

    private static Object awaitSingle(Singles single) throws Exception {
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);
        single.onSubscribe(into(results));
        return results.poll(10, TimeUnit.SECONDS);
    }

    private static void awaitDone(Completable completable) throws Exception {
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
        completable.subscribe(() -> results.add("done"), results::add);
        assertEquals("done", results.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void lensStorageSavesLoadsEvictsAndClears() throws Exception {
        DefaultSchedulerRegistry registry = new DefaultSchedulerRegistry(new DefaultSchedulersProvider(executors));
        SharedPreferencesCache storage = (SharedPreferencesCache) new LensStorageProvider(() -> null, () -> context, () -> registry).get();
        awaitDone(storage.save(new CacheKey("old"), "v1".getBytes(), 100L));
        awaitDone(storage.save(new CacheKey("new"), "v2".getBytes(), 300L));
        assertEquals("v1", new String((byte[]) awaitSingle(storage.load(new CacheKey("old")))));
        awaitDone(storage.evictOlderThan(200L));
        assertEquals(0, ((byte[]) awaitSingle(storage.load(new CacheKey("old")))).length);
        assertEquals(Arrays.asList("new", "new_updated_at"), new ArrayList<>(new java.util.TreeSet<>(storage.preferences.getAll().keySet())));

        BlockingQueue<Object> cleared = new ArrayBlockingQueue<>(2);
        DisposableGroup owner = new DisposableGroup();
        new PreferencesImpl(storage, owner).clear(cleared::add);
        assertEquals(Boolean.TRUE, cleared.poll(10, TimeUnit.SECONDS));
        assertTrue(storage.preferences.getAll().isEmpty());
        owner.dispose();
        new PreferencesImpl(storage, owner).clear(cleared::add);
        assertEquals(Boolean.FALSE, cleared.poll());
    }

    @Test
    public void rankingsPutVisibleLensItemsInTheUpperBandAndKeepAnItemsBestRank() {
        CacheKey visible = new CacheKey("v");
        CacheKey other = new CacheKey("o");
        AssetRequest shared = new AssetRequest(new CacheKey("shared"), EmptyItemMap.INSTANCE, AssetRequestType.URL, null, 0);
        AssetRequest own = new AssetRequest(new CacheKey("own"), EmptyItemMap.INSTANCE, AssetRequestType.URL, null, 0);
        Map<CacheKey, Object> items = new LinkedHashMap<>();
        items.put(other, new ListItems(Arrays.asList(shared)));
        items.put(visible, new ListItems(Arrays.asList(own, shared)));
        // the other lens is listed first, the visible one is sorted ahead of it
        List<FetchRequest> ranked = LensRankings.buildLensEntries(Arrays.asList(new LensOrder(other), new LensOrder(visible)),
                new LensSourceBase(visible, Collections.emptyList()), order -> items.get(((LensOrder) order).lensId));
        assertEquals(2, ranked.size());
        assertEquals(own, ranked.get(0).item);
        assertEquals(new LensRank(1000L, true), ranked.get(0).priority);
        // a lens's items share its rank: "shared" keeps the visible lens's 1000 over its 0 (500-2*250) as the other's
        assertEquals(shared, ranked.get(1).item);
        assertEquals(new LensRank(1000L, true), ranked.get(1).priority);
    }

    private static List<Object> collect(EventFlowPublisher flow) {
        List<Object> signals = new ArrayList<>();
        ((EventFlow) flow).subscribe(new Subscriber<Object>() {
            public void onSubscribe(Disposable d) {}
            public void onNext(Object value) { signals.add(value); }
            public void onError(Throwable error) { signals.add(error); }
            public void onComplete() { signals.add("complete"); }
        });
        return signals;
    }

    private static RemoteApiService service(java.util.function.BiFunction<RemoteApiService.Request, com.belrorix.camerakit.common.Consumer<RemoteApiService.Response>, RemoteApiService.Call> process) {
        return new RemoteApiService() {
            public Call process(Request request, com.belrorix.camerakit.common.Consumer<Response> onResponse) { return process.apply(request, onResponse); }
            public void close() {}
        };
    }

    @Test
    public void remoteApiRequestsReachTheServicesOfTheirSpecSetAndAnswersCarryTheStatus() {
        List<Object> errors = new ArrayList<>();
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("", "dropped");
        headers.put("q", "1");
        UriRequest uriRequest = new UriRequest(new UriRequest.Id("r1"), "app://api/spec/ep", headers, new byte[] {7});
        RemoteApiHandler handler = new RemoteApiHandler("spec", uriRequest, "ep", new RemoteApiServiceUriDataHandler(errors::add));
        List<RemoteApiService.Request> seen = new ArrayList<>();
        RemoteApiService answering = service((request, onResponse) -> {
            seen.add(request);
            onResponse.accept(new RemoteApiService.Response(RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR, Collections.emptyMap(), new byte[] {1}));
            return RemoteApiService.Call.Answered.INSTANCE;
        });
        RemoteApiService elsewhere = service((request, onResponse) -> { throw new AssertionError("not its spec set"); });
        List<Object> signals = collect(handler.handle(Arrays.asList(new Pair(Collections.singleton("spec"), answering),
                new Pair(Collections.singleton("other"), elsewhere))));
        assertEquals(Collections.singletonMap("q", "1"), seen.get(0).getParameters());
        assertEquals("500", ((UriResponse) signals.get(0)).metadata.get(":sc_lens_api_status"));
        assertEquals("complete", signals.get(1));
        assertTrue(errors.isEmpty());

        // answered without a response: the session's error handler hears of it
        collect(handler.handle(Arrays.asList(new Pair(Collections.singleton("spec"), service((r, c) -> RemoteApiService.Call.Answered.INSTANCE)))));
        assertTrue(((IllegalStateException) errors.get(0)).getMessage().contains("did you forget to invoke 'onResponse'?"));
        // a failing service answers the lens with a proxy error carrying the failure
        List<Object> failed = collect(handler.handle(Arrays.asList(new Pair(Collections.singleton("spec"), service((r, c) -> { throw new IllegalStateException("boom"); })))));
        assertEquals("502", ((UriResponse) failed.get(0)).metadata.get(":sc_lens_api_status"));
        assertTrue(((UriResponse) failed.get(0)).message.endsWith(": boom"));
    }

    @Test
    public void remoteApiMetricsAreReportedOnCloseAsCountsAndIntegerAverages() {
        List<Object> metrics = new ArrayList<>();
        MetricsRemoteApiService metered = new MetricsRemoteApiService(service((request, onResponse) -> {
            onResponse.accept(new RemoteApiService.Response(RemoteApiService.Response.Status.SUCCESS, Collections.emptyMap(), new byte[4]));
            return RemoteApiService.Call.Answered.INSTANCE;
        }), new MetricsReporter(metrics::add));
        for (int size : new int[] {3, 4}) {
            metered.process(new RemoteApiService.Request("id", "spec", "ep", Collections.emptyMap(), new byte[size]), response -> {});
        }
        metered.close();
        assertEquals("[Count(lens.remote_api.request.count=2), Average(lens.remote_api.request.parameters.size=0), "
                + "Average(lens.remote_api.request.body.size=3), Count(lens.remote_api.response.count=2), "
                + "Average(lens.remote_api.response.metadata.size=0), Average(lens.remote_api.response.body.size=4)]", metrics.toString());
    }

    @Test
    public void encryptedContentIsDecryptedAndAuthenticated() throws Exception {
        byte[] key = new byte[16];
        byte[] nonce = new byte[12];
        Arrays.fill(key, (byte) 3);
        Arrays.fill(nonce, (byte) 5);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal("lens".getBytes());
        byte[] payload = new byte[12 + sealed.length];
        System.arraycopy(nonce, 0, payload, 0, 12);
        System.arraycopy(sealed, 0, payload, 12, sealed.length);
        new CipherTextDecryptor();
        assertArrayEquals("lens".getBytes(), CipherTextDecryptor.decrypt(key, payload));
        payload[payload.length - 1] ^= 1;
        try {
            CipherTextDecryptor.decrypt(key, payload);
            fail();
        } catch (GeneralSecurityException expected) {
        }
        try {
            CipherTextDecryptor.decrypt(key, nonce);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void assetsAreFetchedByKindAndLocalOnesFallBackToTheDeviceAsset() throws Exception {
        List<FetchRequest> fetched = new ArrayList<>();
        RemoteFetcher fetcher = request -> {
            fetched.add(request);
            return new ConstantValueSource("file:" + fetched.size());
        };
        LensQueryClient lenses = query -> new QueryResult(new ConstantValueSource(Collections.singletonList("lens")));
        RemoteAssetRepository assets = new RemoteAssetRepository(fetcher, lenses);
        CacheKey asset = new CacheKey("a");
        List<Object> got = new ArrayList<>();
        assets.fetchAsset(KeyPairAsset.INSTANCE, asset, new CacheKey("l"), new CacheKey("av"), new byte[1], new byte[2]).subscribe(into(got));
        assertTrue(fetched.get(0).item instanceof KeyPairAssetRequest);
        // without the key pair's second part nothing is fetched
        assets.fetchAsset(KeyPairAsset.INSTANCE, asset, new CacheKey("l"), new CacheKey("av"), new byte[1], null).subscribe(into(got));
        assets.fetchAsset(LocalAsset.INSTANCE, asset, new CacheKey("l"), new CacheKey("av"), null, null).subscribe(into(got));
        assertEquals(Arrays.asList("file:1", "empty", "file:2"), got);
        assertEquals(AssetRequestType.DEVICE_DEPENDENT_ASSET, ((DeviceAssetRequest) fetched.get(1).item).assetRequest.type);
    }
}
