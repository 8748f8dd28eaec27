package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Merges the sp3 streams of the list; ends when all of them end. */
public final class or3 extends sp3 {
    public final ArrayList sources;

    public or3(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final void b(uq3 observer) {
        sp3 each = new sp3() {
            @Override
            public void b(uq3 o) {
                ArrayObservableDisposable d = new ArrayObservableDisposable(null, null);
                o.a(d);
                for (Object s : sources) {
                    if (d.p()) {
                        return;
                    }
                    o.b(s);
                }
                if (!d.p()) {
                    o.a();
                }
            }
        };
        new jq3(each, s -> s).b(observer);
    }
}
