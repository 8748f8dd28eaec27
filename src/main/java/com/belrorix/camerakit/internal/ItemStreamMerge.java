package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Merges the ItemStream streams of the list; ends when all of them end. */
public final class ItemStreamMerge extends ItemStream {
    public final ArrayList sources;

    public ItemStreamMerge(ArrayList sources) {
        this.sources = sources;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        ItemStream each = new ItemStream() {
            @Override
            public void b(ItemStreamObserver o) {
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
        new ItemStreamFlatMap(each, s -> s).b(observer);
    }
}
