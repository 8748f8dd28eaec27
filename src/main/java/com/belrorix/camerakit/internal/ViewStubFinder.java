package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

/** The view stub with the id in each view, as a stream of it; empty if the view has none. */
public final class ViewStubFinder implements Mapper {
    public final int stubId;

    public ViewStubFinder(int stubId) {
        this.stubId = stubId;
    }

    @Override
    public final Object apply(Object value) {
        View found = ((View) value).findViewById(stubId);
        return found instanceof ViewStub ? EventStream.just(found) : EmptyStream.INSTANCE;
    }
}
