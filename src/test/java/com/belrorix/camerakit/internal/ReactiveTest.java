package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

/** The rules the SDK's streams rest on. */
public class ReactiveTest {
    /** Records what an RxObserver gets; disposes upstream after `stopAfter` items. */
    static final class Recorder implements RxObserver {
        final List<Object> events = new ArrayList<>();
        RxDisposable upstream;
        int stopAfter = Integer.MAX_VALUE;

        @Override public void a(RxDisposable d) { upstream = d; }
        @Override public void a(Object v) { events.add(v); if (events.size() == stopAfter) upstream.c(); }
        @Override public void a(Throwable e) { events.add(e); }
        @Override public void a() { events.add("done"); }
    }

    static final class Sub implements StreamSubscriber {
        final List<Object> events = new ArrayList<>();
        StreamSubscription s;

        @Override public void onSubscribe(StreamSubscription s) { this.s = s; }
        @Override public void onNext(Object v) { events.add(v); }
        @Override public void onError(Throwable e) { events.add(e); }
        @Override public void onComplete() { events.add("done"); }
    }

    static final class Rec implements Subscriber<Object> {
        final List<Object> events = new ArrayList<>();

        @Override public void onSubscribe(Disposable d) {}
        @Override public void onNext(Object v) { events.add(v); }
        @Override public void onError(Throwable e) { events.add(e); }
        @Override public void onComplete() { events.add("done"); }
    }

    @Test
    public void arrayObservableStopsOnDisposeAndOnANullItem() {
        Recorder all = new Recorder();
        new ArrayObservable(new Object[] {1, 2, 3}).a(all);
        assertEquals(Arrays.asList(1, 2, 3, "done"), all.events);

        Recorder two = new Recorder();
        two.stopAfter = 2;
        new ArrayObservable(new Object[] {1, 2, 3}).a(two);
        assertEquals(Arrays.asList(1, 2), two.events);

        Recorder withNull = new Recorder();
        new ArrayObservable(new Object[] {1, null, 3}).a(withNull);
        assertEquals(2, withNull.events.size());
        assertEquals("The element at index 1 is null", ((Throwable) withNull.events.get(1)).getMessage());
    }

    static final class Collect implements ItemStreamObserver {
        final List<Object> events = new ArrayList<>();

        @Override public void a(RxDisposable d) {}
        @Override public void b(Object v) { events.add(v); }
        @Override public void a(Throwable e) { events.add(e); }
        @Override public void a() { events.add("done"); }
    }

    @Test
    public void sp3MergesDropsRepeatsMapsAndRecoversFromErrors() {
        Collect merged = new Collect();
        ItemStream.a(new ArrayList<>(Arrays.asList(ItemStream.b(1), ItemStream.b(1), ItemStream.b(2)))).e().c(v -> (Integer) v * 10).a(merged);
        assertEquals(Arrays.asList(10, 20, "done"), merged.events);

        Collect recovered = new Collect();
        ItemStream.a(new IllegalStateException()).a((Object) "fallback").a(recovered);
        assertEquals(Arrays.asList("fallback", "done"), recovered.events);
    }

    @Test
    public void elementAtTakesTheIndexedItemOrFailsWhenTooShort() {
        Recorder third = new Recorder();
        new ArrayObservable(new Object[] {"a", "b", "c", "d"}).a(new ElementAtObserver(third, 2, null, true));
        assertEquals(Arrays.asList("c", "done"), third.events);

        Recorder missing = new Recorder();
        new ArrayObservable(new Object[] {"a"}).a(new ElementAtObserver(missing, 2, null, true));
        assertTrue(missing.events.get(0) instanceof NoSuchElementException);
    }

    @Test
    public void setOnceKeepsTheFirstUpstreamAndDisposeReachesIt() {
        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.errorHandler = reported::add;
        try {
            CallbackObserver<Object> observer = new CallbackObserver<>(v -> {}, e -> {});
            ActionDisposable first = Disposable.fromAction(() -> {});
            ActionDisposable second = Disposable.fromAction(() -> {});
            observer.onSubscribe(first);
            observer.onSubscribe(second);
            assertTrue(second.isDisposed());
            assertFalse(first.isDisposed());
            assertEquals(1, reported.size());
            observer.dispose();
            assertTrue(first.isDisposed());
            assertTrue(observer.isDisposed());
        } finally {
            RxJavaPlugins.errorHandler = null;
        }
    }

    @Test
    public void singleValueHolderRefusesASecondItem() {
        List<Object> got = new ArrayList<>();
        OptionalResultObserver downstream = new OptionalResultObserver() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void onSuccess(Object v) { got.add(v); }
            @Override public void onError(Throwable e) { got.add(e.getMessage()); }
            @Override public void onComplete() { got.add("empty"); }
        };
        DisposableObserverHolder holder = new DisposableObserverHolder(downstream);
        boolean[] disposed = {false};
        DisposeHandle upstream = new DisposeHandle() {
            @Override public void dispose() { disposed[0] = true; }
            @Override public boolean isDisposed() { return disposed[0]; }
        };
        holder.onSubscribe(upstream);
        holder.onNext(1);
        holder.onNext(2);
        holder.onComplete();
        assertEquals(Arrays.asList("Sequence contains more than one element!"), got);
        assertTrue(disposed[0]);
    }

    @Test
    public void replaySubjectGivesALateSubscriberEverythingAcrossNodes() {
        SignalSubject source = new SignalSubject();
        ReplaySubject<Object> replay = new ReplaySubject<>(source);
        Rec early = new Rec();
        replay.subscribe(early);
        List<Object> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            source.onNext(i);
            expected.add(i);
        }
        source.onComplete();
        expected.add("done");
        Rec late = new Rec();
        replay.subscribe(late);
        assertEquals(expected, early.events);
        assertEquals(expected, late.events);
    }

    @Test
    public void multicastProcessorEmitsOnlyWhatTheSlowestSubscriberRequested() {
        MulticastProcessor processor = MulticastProcessor.create();
        processor.cancel();
        Sub fast = new Sub();
        Sub slow = new Sub();
        processor.subscribe(fast);
        processor.subscribe(slow);
        fast.s.request(5);
        slow.s.request(1);
        processor.onNext("a");
        processor.onNext("b");
        processor.onComplete();
        assertEquals(Arrays.asList("a"), fast.events);
        slow.s.request(1);
        assertEquals(Arrays.asList("a", "b", "done"), fast.events);
        assertEquals(Arrays.asList("a", "b", "done"), slow.events);
    }

    @Test
    public void filterSubscriberCompletesAtTheFirstRejectedItem() {
        List<Object> got = new ArrayList<>();
        boolean[] cancelled = {false};
        FilterSubscriber filter = new FilterSubscriber(new DownstreamSubscriber() {
            @Override public void onSubscribe(Subscription s) {}
            @Override public void onNext(Object v) { got.add(v); }
            @Override public void onError(Throwable e) { got.add(e); }
            @Override public void onComplete() { got.add("done"); }
        }, v -> (Integer) v < 3);
        filter.onSubscribe(new Subscription() {
            @Override public void request(long n) {}
            @Override public void cancel() { cancelled[0] = true; }
        });
        for (int i = 1; i <= 4; i++) {
            filter.onNext(i);
        }
        assertEquals(Arrays.asList(1, 2, "done"), got);
        assertTrue(cancelled[0]);
    }

    @Test
    public void flatMapCompletableKeepsTheCompletableItSubscribesAfterTheUpstreamSucceeds() {
        DisposableHandle inner = DisposableHandle.fromAction(() -> { });
        Completables completable = new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                observer.onSubscribe(inner);
            }
        };
        CompletableObserver downstream = new CompletableObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onError(Throwable error) { }
            @Override public void onComplete() { }
        };
        MaybeFlatMapCompletableObserver observer = new MaybeFlatMapCompletableObserver(downstream, value -> completable);
        observer.onSubscribe(Disposable.empty());
        observer.onSuccess("value");
        assertFalse(inner.isDisposed());
        observer.dispose();
        assertTrue(inner.isDisposed());
    }
}
