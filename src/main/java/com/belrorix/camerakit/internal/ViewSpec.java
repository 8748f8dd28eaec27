package com.belrorix.camerakit.internal;

/** Describes a view to inflate: create gives its ViewInflater. */
public abstract class ViewSpec {
    public static ViewInflater create(int layoutId, Class viewType, boolean replaceStub, InvokableMapper asyncLayoutInflaterFactory,
                                      Object theme, boolean flag1, boolean flag2, boolean flag3) {
        return new ViewInflater(layoutId, viewType, replaceStub, asyncLayoutInflaterFactory, theme, flag1, flag2, flag3);
    }
}
