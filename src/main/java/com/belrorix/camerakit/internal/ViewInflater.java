package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

/**
 * Inflates the layout from each view stub it gets, in the stub's place, and gives the inflated
 * view as the view type (a ClassCastException if it is not one). The other arguments are kept as
 * given.
 */
public final class ViewInflater implements Mapper {
    public final int layoutId;
    public final Class viewType;
    public final boolean replaceStub;
    public final InvokableMapper asyncLayoutInflaterFactory;
    public final Object theme;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    public ViewInflater(int layoutId, Class viewType, boolean replaceStub, InvokableMapper asyncLayoutInflaterFactory,
                        Object theme, boolean flag1, boolean flag2, boolean flag3) {
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.replaceStub = replaceStub;
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        this.theme = theme;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public final Object apply(Object value) {
        ViewStub stub = (ViewStub) value;
        stub.setLayoutResource(layoutId);
        View view = stub.inflate();
        return viewType.cast(view);
    }
}
