package com.belrorix.camerakit.internal;

import android.os.Trace;

public abstract class TraceSections {

    public static void a(String sectionName) {
        if (hw5.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void a() {
        if (hw5.a >= 18) {
            Trace.endSection();
        }
    }
}
