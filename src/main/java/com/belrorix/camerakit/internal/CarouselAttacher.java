/*
 * Builds the stream that shows a configured lens carousel view and hides it again on dispose. A
 * view with no parent is obtained through the view stub stream, and any other view is emitted
 * directly. Each emission is then mapped with CarouselWindowMapper, which is given the window
 * position subject. Disposing the stream sends the view a Hidden model. Subscription and delivery
 * both use the main scheduler of the schedulers picked for the "attachToViewStub" qualifier.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public abstract class CarouselAttacher {
    public static EventStream attach(EventStream viewStub, WindowPositionSubject carouselWindowPositionSubject,
                                     LensesComponent.Carousel.Configuration carouselConfiguration,
                                     SchedulersProvider schedulersProvider) {
        checkNotNull(viewStub, "viewStub");
        checkNotNull(carouselWindowPositionSubject, "carouselWindowPositionSubject");
        checkNotNull(carouselConfiguration, "carouselConfiguration");
        checkNotNull(schedulersProvider, "schedulersProvider");
        // The cast means the provider must be a DefaultSchedulersProvider, or this line throws
        // ClassCastException.
        QualifiedSchedulers schedulers = ((DefaultSchedulersProvider) schedulersProvider).schedulersFor("attachToViewStub");
        LensesComponent.Carousel.View view = carouselConfiguration.getView();
        EventStream carousel = null;
        if (view != null) {
            if (view instanceof View) {
                // A view without a parent goes through the view stub first.
                if (((View) view).getParent() == null) {
                    carousel = viewStub.flatMap(new CarouselViewInflater(view));
                } else {
                    // The view already has a parent, so it is emitted as is, with no stub
                    // involved.
                    carousel = EventStream.just(view);
                }
            }
            // Reached when the configured view is not an Android View, so such implementations are
            // emitted directly.
            if (carousel == null) {
                carousel = EventStream.just(view);
            }
            carousel = carousel.map(new CarouselWindowMapper(carouselWindowPositionSubject))
                    .doOnDispose(() -> hideCarousel(view))
                    .subscribeOn(schedulers.mainScheduler);
        }
        // With no configured view the result is the empty stream, still composed onto the main
        // scheduler.
        return (carousel == null ? EmptyStream.INSTANCE : carousel).compose(StreamTransformers.onScheduler(schedulers.mainScheduler));
    }

    /**
     * Used as the dispose action, so the carousel receives the Hidden model when the attached
     * stream is torn down.
     */
    public static final void hideCarousel(LensesComponent.Carousel.View $carouselView) {
        checkNotNull($carouselView, "$carouselView");
        $carouselView.accept(LensesComponent.Carousel.View.Model.Hidden.INSTANCE);
    }
}
