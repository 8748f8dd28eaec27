package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import android.content.Context;

/** The rules the SDK's provider graph rests on. */
public class ProvidersTest {
    @Test
    public void cachingProviderAsksItsProviderOnceAcrossThreads() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        GraphProvider counting = () -> new Object[] {asked.incrementAndGet()};
        DoubleCheckProvider cached = new DoubleCheckProvider(counting);
        Object[] seen = new Object[8];
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            int slot = i;
            threads[i] = new Thread(() -> seen[slot] = cached.get());
            threads[i].start();
        }
        for (Thread t : threads) {
            t.join();
        }
        assertEquals(1, asked.get());
        for (Object o : seen) {
            assertSame(seen[0], o);
        }
    }

    @Test
    public void instanceFactoriesAndProvidedValuesRefuseNull() {
        assertNull(ConstantInstanceFactory.b(null).get());
        try {
            ConstantInstanceFactory.a(null);
            fail("a null instance");
        } catch (NullPointerException expected) {
        }
        CameraKitComponent parent = new CameraKitComponent(() -> null, () -> null);
        try {
            new CameraSessionProvider(parent).get();
            fail("a null session");
        } catch (NullPointerException expected) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }

    @Test
    public void providerMapAsksEachProviderOnEveryGetAndCannotBeChanged() {
        AtomicInteger n = new AtomicInteger();
        LinkedHashMap providers = new LinkedHashMap();
        providers.put("b", (InstanceProvider) n::incrementAndGet);
        providers.put("a", ConstantFactory.create("x"));
        UnmodifiableProviderMap map = new UnmodifiableProviderMap(providers);
        Map first = (Map) map.get();
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(first.keySet()));
        assertEquals(1, first.get("b"));
        assertEquals(2, ((Map) map.get()).get("b"));
        try {
            first.put("c", 3);
            fail("modifiable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void schedulersByNameAreSharedAndDiagnosticsFollowTheAppFlag() {
        DefaultSchedulersProvider schedulers = new DefaultSchedulersProvider(new DisposableSchedulersProvider(TimeUnit.SECONDS));
        SchedulersProviderSource source = () -> schedulers;
        Object touch = new TouchComponentProvider(source).get();
        assertSame(touch, new TouchComponentProvider(source).get());
        assertNotSame(touch, new HintProvider(source).get());
        assertEquals("Hint", ((WorkScheduler) new HintProvider(source).get()).name);
        schedulers.executors.getScheduledExecutor().shutdownNow();

        assertNull(new FeatureFlagProvider(() -> new ApplicationInfo(false)).get());
        assertTrue(new FeatureFlagProvider(() -> new ApplicationInfo(true)).get() instanceof DiagnosticsFlow);
    }

    @Test
    public void sessionScopeIsOfferedUnderTheSessionKeyAndWithdrawnOnClose() {
        List<String> offered = new ArrayList<>();
        List<String> withdrawn = new ArrayList<>();
        Extension.Registry registry = (extension, key, scope) -> {
            offered.add(key);
            return (Closeable) () -> withdrawn.add(key);
        };
        SessionHandle session = new SessionHandle() {};
        DisposableBag bag = new DisposableBag();
        Object scoped = new SessionScopeProvider(() -> registry, () -> session, () -> bag).get();
        assertTrue(scoped instanceof Extension.ScopedRegistry);
        assertEquals(Arrays.asList("interface com.belrorix.camerakit.Session"), offered);
        bag.dispose();
        assertEquals(offered, withdrawn);
    }

    @Test
    public void portraitOrientationIsAssumedAsZero() {
        LensesComponent.Processor.Configuration portrait =
                () -> LensesComponent.Processor.InputFrameRotationBehavior.ASSUME_PORTRAIT_ORIENTATION;
        RxObservable single = (RxObservable) new OrientationSingleProvider(() -> null, () -> portrait).get();
        List<Object> got = new ArrayList<>();
        single.a(new RxObserver() {
            @Override public void a(RxDisposable d) {}
            @Override public void a(Object v) { got.add(v); }
            @Override public void a(Throwable e) { got.add(e); }
            @Override public void a() { got.add("done"); }
        });
        assertEquals(Arrays.asList(0, "done"), got);
    }

    @Test
    public void inputViewAndFilterRequestFactoriesHandOnWhatTheyAreGiven() {
        InvokableMapper inflaters = value -> value;
        class Component implements InternalComponent, ContextComponent {
            @Override
            public Context getContext() {
                return null;
            }
        }
        InputViewController controller = (InputViewController) new InputViewFactory(new ComponentProvider(Component::new),
                () -> EventStream.of(Boolean.TRUE), () -> inflaters).get();
        assertSame(inflaters, controller.layoutInflaterFactory);
        assertTrue(controller.source instanceof ThemedContextHolder);

        RxSingle transformed = new RxSingle() {
            @Override
            public void c(RxObserver observer) {
            }
        };
        RxSingleTransformer transformer = upstream -> transformed;
        FilterRequestSettings settings = (FilterRequestSettings) new FilterRequestTransformerFactory(
                new SetProvider(Arrays.asList((GraphProvider) () -> transformer), new ArrayList<>())).get();
        assertSame(transformed, settings.a.a(transformed));
    }
}
