package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

/** The composite view to a ViewStub placed behind its children, where the preview is inflated. */
public final class PreviewViewMapper implements ObservableTransformer {
    public static final PreviewViewMapper INSTANCE = new PreviewViewMapper();

    @Override
    public final Observable apply(Observable upstream) {
        return upstream.map(view -> {
            ViewGroup compositeView = (ViewGroup) view;
            ViewStub stub = new ViewStub(compositeView.getContext());
            compositeView.addView(stub, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return stub;
        });
    }
}
