/*
 * Builds the widget layers that sit above, behind and in front of the lenses carousel, and returns
 * a handle that releases each layer. Caller-supplied consumers are grouped by layout placement as
 * view attachers. The above-carousel attacher, plus any attachers registered through extensions,
 * join the Above group. Each placement gets a container stream, inflated from a view stub on one
 * shared executor. bindWidgets then gives each attacher its own child view inside that container.
 * Disposables created along the way go into the caller's bag, so clearing the bag tears them down.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CarouselViewFactory {

    /**
     * The set is filled in a fixed order: Above, Behind, InFront. A placement with no attachers
     * contributes NoOpReleasable.INSTANCE, so when both Behind and InFront are empty the set holds
     * only two entries. Above is never empty, because aboveCarouselAttacher is always added to it.
     */
    public static final LinkedHashSet attachCarouselViews(ComponentContext componentContext, InvokableMapper function,
            Extension.Registry registry, DisposableBag disposables, CarouselOptions options,
            ViewAttacher aboveCarouselAttacher, EventStream cameraViews, ViewStub stub, Map carouselWidgetsConsumers,
            boolean extensionsEnabled, Renderer renderer) {
        // A null consumers map throws here, before any executor is created.
        Intrinsics.checkNotNullParameter(carouselWidgetsConsumers, "carouselWidgetsConsumers");
        // Maps each layout placement to its list of view attachers; lists are created only when a
        // placement first gets an attacher.
        LinkedHashMap attachers = new LinkedHashMap<>();
        // The renderer must also be a SchedulerFactory, or this cast throws ClassCastException.
        // This single executor drives stub inflation, subscription and widget binding for every
        // placement built in this call.
        ExecutorHolder executor = ((SchedulerFactory) renderer).newExecutor("attachLensesCarouselViews");
        if (!carouselWidgetsConsumers.isEmpty()) {
            // Each consumer is wrapped in a ConsumerViewAttacher and registered in disposables, so
            // it is released with the bag rather than with the returned set.
            for (Map.Entry entry : (Set<Map.Entry>) carouselWidgetsConsumers.entrySet()) {
                LensesComponent.Carousel.LayoutPlacement key = (LensesComponent.Carousel.LayoutPlacement) entry.getKey();
                for (Consumer consumer : (List<Consumer>) entry.getValue()) {
                    Object placementAttachers = attachers.get(key);
                    if (placementAttachers == null) {
                        placementAttachers = new ArrayList<>();
                        attachers.put(key, placementAttachers);
                    }
                    ((List) placementAttachers).add(
                            DisposableExtensions.addDisposable(new ConsumerViewAttacher(executor, consumer), disposables));
                }
            }
        }
        // The above-carousel attacher is appended after any Above consumers, which guarantees the
        // Above list exists for the lookups further down.
        LensesComponent.Carousel.LayoutPlacement.Above above = LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE;
        Object aboveAttachers = attachers.get(above);
        if (aboveAttachers == null) {
            aboveAttachers = new ArrayList<>();
            attachers.put(above, aboveAttachers);
        }
        ((List) aboveAttachers).add(aboveCarouselAttacher);
        // With an explicit stub, the Above container inflates straight from it.
        // replayLatest().refCount() shares one inflation and replays the last view to late
        // subscribers. Without a stub, the default stub is looked up in each camera view and
        // merged with DefaultAboveCarouselWidgets, which is given options.placement().
        EventStream aboveContainer = stub != null
                ? EventStream.fromStub(stub)
                .inflateWith(ViewSpec.create(R.layout.camera_kit_above_carousel_widgets, ViewGroup.class, true,
                        function, null, true, false, false))
                .subscribeOn(executor.get()).unsubscribeOn(executor.get()).observeOn(executor.get())
                .replayLatest().refCount()
                : inflateStub(cameraViews, function, executor, R.id.camerakit_default_above_carousel_widgets_view_stub,
                R.layout.camera_kit_above_carousel_widgets)
                .mergeWith(new DefaultAboveCarouselWidgets(cameraViews, options.placement(), executor));
        // Behind and in-front containers always come from stubs inside the camera views, whatever
        // the stub argument is.
        SharedEventStream behindContainer = inflateStub(cameraViews, function, executor,
                R.id.camerakit_behind_carousel_view_stub, R.layout.camera_kit_behind_carousel_view);
        SharedEventStream inFrontContainer = inflateStub(cameraViews, function, executor,
                R.id.camerakit_in_front_carousel_view_stub, R.layout.camera_kit_in_front_carousel_view);
        // Extensions are wired only when they are enabled and a registry is present.
        if (extensionsEnabled && registry != null) {
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The Above list already exists from the step above, so this lookup always finds
                // it.
                Object extensionAttachers = attachers.get(above);
                if (extensionAttachers == null) {
                    extensionAttachers = new ArrayList<>();
                    attachers.put(above, extensionAttachers);
                }
                List list = (List) extensionAttachers;
                // WidgetsLayoutModifier receives the same Above list object that bindWidgets reads
                // below. The registration key is ViewLayoutModifier's class name with the "
                // (Kotlin reflection is not available)" suffix removed and '$' turned into '.', so
                // Outer$Inner becomes Outer.Inner.
                closeable = registry.extend((ViewLayoutModifier) new WidgetsLayoutModifier(list, executor),
                        StringUtil.replace(StringUtil.replace(
                                Reflection.getOrCreateKotlinClass(ViewLayoutModifier.class).toString(),
                                " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                // The extension API is not available at runtime.
                closeable = EmptyCloseable.INSTANCE;
            }
            // The closeable from the registry, or the empty fallback, is adapted to a disposable
            // so that it closes when the bag is cleared.
            if (closeable != null) {
                DisposableExtensions.addDisposable(CloseableAdapters.toDisposable(closeable), disposables);
            }
        }
        LinkedHashSet set = new LinkedHashSet<>();
        OverlayCarouselLayout overlayLayout = OverlayCarouselLayout.INSTANCE;
        Iterable aboveIterable = (List) attachers.get(LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE);
        Object aboveResult;
        if (aboveIterable != null) {
            ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(aboveIterable, 10));
            for (ViewAttacher attacher : (Iterable<ViewAttacher>) aboveIterable) {
                // Each attacher is wrapped as a factory function, which bindWidgets invokes with
                // componentContext.
                list.add(ViewAttacherFunctions.of(attacher));
            }
            // Above uses AboveCarouselLayout; Behind and InFront share OverlayCarouselLayout.
            aboveResult = bindWidgets(list, aboveContainer, componentContext, executor, AboveCarouselLayout.INSTANCE);
        } else {
            aboveResult = NoOpReleasable.INSTANCE;
        }
        set.add(aboveResult);
        // The Behind and InFront lists exist only if the consumers map had entries for those
        // placements.
        Iterable behindIterable = (List) attachers.get(LensesComponent.Carousel.LayoutPlacement.Behind.INSTANCE);
        Object behindResult;
        if (behindIterable != null) {
            ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(behindIterable, 10));
            for (ViewAttacher attacher : (Iterable<ViewAttacher>) behindIterable) {
                list.add(ViewAttacherFunctions.of(attacher));
            }
            behindResult = bindWidgets(list, behindContainer, componentContext, executor, overlayLayout);
        } else {
            behindResult = NoOpReleasable.INSTANCE;
        }
        set.add(behindResult);
        Iterable inFrontIterable = (List) attachers.get(LensesComponent.Carousel.LayoutPlacement.InFront.INSTANCE);
        Object inFrontResult;
        if (inFrontIterable != null) {
            ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(inFrontIterable, 10));
            for (ViewAttacher attacher : (Iterable<ViewAttacher>) inFrontIterable) {
                list.add(ViewAttacherFunctions.of(attacher));
            }
            inFrontResult = bindWidgets(list, inFrontContainer, componentContext, executor, overlayLayout);
        } else {
            inFrontResult = NoOpReleasable.INSTANCE;
        }
        set.add(inFrontResult);
        return set;
    }

    /**
     * Assigns two generated view ids to each factory position: one for its container and one for
     * its widget. Container emissions are mapped through WidgetContainerSetup, and each attacher
     * is attached to the view at its own index. The result releases two things: a ConnectAction on
     * the shared widget stream, and a composite of everything the attachers returned.
     */
    public static CompositeReleasable bindWidgets(ArrayList factories, EventStream container, Object context,
            ExecutorHolder executor, InvokableMapper layout) {
        WidgetLayoutApplier layoutApplier = new WidgetLayoutApplier(layout);
        ArrayList containerIdPairs = new ArrayList<>(factories.size());
        int index = 0;
        int position = 0;
        for (Object factory : factories) {
            // The index can only go negative after wrapping past Integer.MAX_VALUE entries, and
            // that case throws ArithmeticException.
            int next = position + 1;
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Integer key = position;
            // View.generateViewId supplies runtime ids. Three factories yield keys 0, 1 and 2,
            // each paired with a distinct id.
            Integer viewId = View.generateViewId();
            // SimplePair serves as a key/value pair here; PairMaps.toMap turns the list of pairs
            // into the position-to-id map.
            containerIdPairs.add(new SimplePair(key, viewId));
            position = next;
        }
        Map containerIds = PairMaps.toMap(containerIdPairs);
        ArrayList widgetIdPairs = new ArrayList<>(factories.size());
        int widgetPosition = 0;
        for (Object factory : factories) {
            int next = widgetPosition + 1;
            if (widgetPosition < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Integer key = widgetPosition;
            Integer viewId = View.generateViewId();
            widgetIdPairs.add(new SimplePair(key, viewId));
            widgetPosition = next;
        }
        Map widgetIds = PairMaps.toMap(widgetIdPairs);
        // Sharing with replayLatest().refCount() runs WidgetContainerSetup once per container
        // emission, rather than once per attacher subscription.
        SharedEventStream widgetsContainer = container.observeOn(executor.scheduler)
                .map(new WidgetContainerSetup(factories, containerIds, widgetIds, layoutApplier))
                .replayLatest().refCount();
        Releasable[] releasables = new Releasable[2];
        ConnectAction connectAction = new ConnectAction(widgetsContainer);
        releasables[0] = new ActionReleasable(connectAction);
        ArrayList attached = new ArrayList<>(factories.size());
        for (Object factory : factories) {
            int next = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // The attacher at position i receives only the i-th widget view, selected from the
            // shared stream by WidgetAtIndex.
            attached.add(((ViewAttacher) ((InvokableMapper) factory).invoke(context))
                    .attach(widgetsContainer.map(new WidgetAtIndex(index))));
            index = next;
        }
        releasables[1] = new CompositeReleasable(attached);
        return new CompositeReleasable(new ArrayView(releasables, true));
    }

    /**
     * Keeps only View emissions from the source, finds the stub with stubId in each one, and
     * inflates layoutId as a ViewGroup. Subscription, disposal and observation all run on the
     * executor's scheduler, and the inflated view is shared and replayed to late subscribers.
     */
    public static final SharedEventStream inflateStub(EventStream source, InvokableMapper function, ExecutorHolder executor,
            int stubId, int layoutId) {
        return source.ofType(View.class).flatMap(new ViewStubFinder(stubId))
                .inflateWith(new ViewInflater(layoutId, ViewGroup.class, true, function, null, true, false, false))
                .subscribeOn(executor.scheduler)
                .unsubscribeOn(executor.scheduler).observeOn(executor.scheduler).replayLatest().refCount();
    }
}
