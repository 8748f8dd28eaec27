/*
 * Shared single-argument callback that makes a ViewStub fill its parent, then returns UnitResult.a.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubLayoutSetter extends g43 implements Func1 {
    public static final ViewStubLayoutSetter INSTANCE = new ViewStubLayoutSetter();

    public ViewStubLayoutSetter() {
        super(1);
    }

    @Override
    public Object a(Object viewStub) {
        ViewStub viewStub2 = (ViewStub) viewStub;
        ArgChecks.d(viewStub2, "$this$null");
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so both width and height match the parent,
        // with margin support.
        viewStub2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return UnitResult.a;
    }
}
