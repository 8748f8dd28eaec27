package com.belrorix.camerakit.internal;

/** The attacher as a function of the component context that gives it. */
public abstract class ViewAttacherFunctions {
    public static InvokableMapper of(ViewAttacher attacher) {
        return context -> attacher;
    }
}
