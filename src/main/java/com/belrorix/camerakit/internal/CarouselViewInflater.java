package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Puts the carousel view in the place of each view stub it gets (same id, layout parameters and
 * position in the stub's parent) and emits the carousel view.
 */
public final class CarouselViewInflater implements Mapper {
    public final Object carouselView;

    public CarouselViewInflater(Object carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final Object apply(Object value) {
        ViewStub stub = (ViewStub) value;
        View view = (View) carouselView;
        ViewGroup parent = (ViewGroup) stub.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(stub);
            parent.removeViewInLayout(stub);
            if (stub.getInflatedId() != View.NO_ID) {
                view.setId(stub.getInflatedId());
            }
            parent.addView(view, index, stub.getLayoutParams());
        }
        return EventStream.just(carouselView);
    }
}
