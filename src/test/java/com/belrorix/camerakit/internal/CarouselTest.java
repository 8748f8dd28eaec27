package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Selection mapping, item identity, attaching the carousel, hints, presenter flags. */
@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    final Context context = RuntimeEnvironment.getApplication();
    final DefaultSchedulersProvider schedulers = new DefaultSchedulersProvider(new DisposableSchedulersProvider(TimeUnit.SECONDS));

    /** A carousel view that records the models it is shown. */
    static final class CarouselView extends View implements LensesComponent.Carousel.View {
        final List<Object> models = new ArrayList<>();

        CarouselView(Context context) {
            super(context);
        }

        @Override
        public void accept(LensesComponent.Carousel.View.Model model) {
            models.add(model);
        }
    }

    static LensesComponent.Carousel.Configuration config(LensesComponent.Carousel.View view, Callable<Set<String>> groups,
                                                         boolean deactivateOnClose, boolean disableIdle) {
        return new LensesComponent.Carousel.Configuration() {
            public LensesComponent.Carousel.View getView() { return view; }
            public Callable<Set<String>> getObservedGroupIdsProvider() { return groups; }
            public boolean getCloseButtonEnabled() { return true; }
            public boolean getDeactivateOnClose() { return deactivateOnClose; }
            public boolean getDisableIdle() { return disableIdle; }
        };
    }

    static Object resultOf(Object source) {
        List<Object> out = new ArrayList<>();
        ((ReactiveSource) source).subscribe(new ResultObserver() {
            public void onSubscribe(Disposable d) { }
            public void onNext(Object value) { out.add(value); }
            public void onError(Throwable error) { out.add(error); }
            public void onComplete() { out.add("complete"); }
        });
        return out.get(0);
    }

    @Test
    public void selectedItemsMapToTheLensOrTheIdleItemAndBecomeIntents() {
        Object lens = resultOf(CarouselItemSelectedMapper.INSTANCE.apply(new LensesComponent.Carousel.View.Event.ItemSelected(
                new LensesComponent.Carousel.View.Item.Idle("abc"))));
        assertEquals(new IdentifiedItem(new CacheKey("abc")), lens);
        Object idle = resultOf(CarouselItemSelectedMapper.INSTANCE.apply(new LensesComponent.Carousel.View.Event.ItemSelected(
                new LensesComponent.Carousel.View.Item.Idle(""))));
        assertSame(IdleItem.INSTANCE, idle);

        DefaultCarouselPresenter presenter = new DefaultCarouselPresenter(null, null, null, null, null, null,
                new CarouselEventsAdapter(EventStream.just(new LensesComponent.Carousel.View.Event.ItemSelected(
                        new LensesComponent.Carousel.View.Item.Idle("lens-1")))), true, true, true);
        List<Object> intents = new ArrayList<>();
        presenter.intentListeners.add(intents::add);
        presenter.events.itemSelected().subscribe(new ItemSelectedConsumer(presenter)::accept, e -> { }, () -> { });
        assertEquals(new CacheKey("lens-1"), ((LensSelection) intents.get(0)).lensId);
        assertSame(SelectionSource.INSTANCE, ((LensSelection) intents.get(0)).source);
    }

    @Test
    public void sameItemNeedsTheSameKindAndForLensesTheSameId() {
        ItemComparator same = new ItemComparator();
        assertTrue(same.a(new IdleCarouselItem(), new IdleCarouselItem()));
        assertTrue(same.a(new LensCarouselItem(new CacheKey("a")), new LensCarouselItem(new CacheKey("a"))));
        assertFalse(same.a(new LensCarouselItem(new CacheKey("a")), new LensCarouselItem(new CacheKey("b"))));
        assertFalse(same.a(new LensCarouselItem(new CacheKey("a")), new LoadingCarouselItem()));
        assertThrows(UnrecognizedValueException.class, () -> same.a(new CarouselItem() { }, new IdleCarouselItem()));
    }

    @Test
    public void attachPutsAParentlessViewInTheStubsPlaceAndHidesItOnDispose() {
        FrameLayout parent = new FrameLayout(context);
        ViewStub stub = new ViewStub(context);
        parent.addView(stub);
        CarouselView view = new CarouselView(context);
        CarouselPresenter presenter = new CarouselPresenter() { };
        new WindowPositionRunnable(presenter, 3).run();
        WindowPositionSubject window = presenter.windowPositions;
        EventStream stubs = new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                subscriber.onSubscribe(EmptyDisposable.INSTANCE);
                subscriber.onNext(stub);
            }
        };
        List<Object> items = new ArrayList<>();
        StreamHandle handle = CarouselAttacher.attach(stubs, window, config(view, null, false, false), schedulers)
                .subscribe(items::add, items::add, () -> items.add("complete"));
        assertTrue(items.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(view, parent.getChildAt(0));
        assertEquals(1, parent.getChildCount());
        SimplePair carousel = (SimplePair) items.get(0);
        assertSame(view, carousel.first);
        assertEquals(3, carousel.second);
        assertTrue(view.models.isEmpty());
        handle.dispose();
        assertEquals(Collections.singletonList(LensesComponent.Carousel.View.Model.Hidden.INSTANCE), view.models);

        List<Object> none = new ArrayList<>();
        CarouselAttacher.attach(stubs, window, config(null, null, false, false), schedulers)
                .subscribe(none::add, none::add, () -> none.add("complete"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("complete"), none);
    }

    @Test
    public void groupIdsAreReadOnEveryCreateAndProviderFailuresPassUnwrapped() {
        List<Set<String>> answers = new ArrayList<>(List.of(Set.of("g1"), Set.of("g2")));
        CarouselGroupsProvider provider = new CarouselGroupsProvider(config(null, () -> answers.remove(0), false, false),
                schedulers.newExecutor("groups"), null, null);
        assertEquals(List.of("g1"), ((CarouselGroups) provider.create()).groupIds);
        assertEquals(List.of("g2"), ((CarouselGroups) provider.create()).groupIds);
        CarouselGroupsProvider failing = new CarouselGroupsProvider(config(null, () -> {
            throw new IOException("offline");
        }, false, false), null, null, null);
        assertEquals("offline", assertThrows(IOException.class, failing::create).getMessage());
        CarouselGroupsProvider nullIds = new CarouselGroupsProvider(config(null, () -> null, false, false), null, null, null);
        assertThrows(NullPointerException.class, nullIds::create);
    }

    @Test
    public void presenterGetsTheInvertedCloseAndIdleFlags() {
        DefaultCarouselPresenter presenter = (DefaultCarouselPresenter) new CarouselPresenterFactory(
                new CarouselDataFactory(InstanceProvider.of(EmptyStream.INSTANCE), null, null, null), InstanceProvider.of(new CarouselItemsRepository(null)),
                InstanceProvider.of(config(null, null, true, false)), InstanceProvider.of(new CarouselViewModelTransformer() { }),
                InstanceProvider.of(new CarouselStateStore() { }), InstanceProvider.of(new CarouselEventSink() { }),
                InstanceProvider.of(EmptyStream.INSTANCE), InstanceProvider.of(schedulers)).get();
        assertFalse(presenter.activateOnClose);
        assertTrue(presenter.idleEnabled);
        assertTrue(presenter.closeButtonEnabled);
    }

    @Test
    public void hintsCompareTheirIdsAndAutoHideOnly() {
        NonTranslatedHintRequest hint = new NonTranslatedHintRequest(new HintKey("h"), true, false);
        assertEquals(hint, new NonTranslatedHintRequest(new HintKey("h"), true, true));
        assertNotEquals(hint, new NonTranslatedHintRequest(new HintKey("h"), false, false));
        assertEquals(("h".hashCode() * 31 + 1) * 31 + 1, hint.hashCode());
        assertEquals("NonTranslated(hintId=HintId(id=h), autoHide=true, animated=true)", hint.toString());
        FilledHintMap filled = new FilledHintMap(new HintId("d"), Collections.singletonMap("fr", "x"));
        assertEquals(filled, new FilledHintMap(new HintId("d"), Collections.singletonMap("fr", "x")));
        assertNotEquals(filled, new FilledHintMap(new HintId("e"), Collections.singletonMap("fr", "x")));
        assertEquals(new RoundButtonState(new Rectangle(0, 0, 4, 4)), new RoundButtonState(new Rectangle(0, 0, 4, 4)));
    }
}
