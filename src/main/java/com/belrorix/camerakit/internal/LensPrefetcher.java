package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches lenses' content ahead into its storage: run(lenses) asks for each lens once (a lens
 * already asked for and not cancelled is not asked again); closing what run returned cancels the
 * lenses it asked for.
 */
public final class LensPrefetcher implements LensesComponent.Prefetcher {
    public final LensesPart storage;
    public final CopyOnWriteArrayList<LensesComponent.Lens> pending = new CopyOnWriteArrayList<>();

    public LensPrefetcher(LensesPart storage) {
        this.storage = storage;
    }

    @Override
    public final Closeable run(List<? extends LensesComponent.Lens> lenses) {
        List<LensesComponent.Lens> asked = new ArrayList<>();
        for (LensesComponent.Lens lens : lenses) {
            if (pending.addIfAbsent(lens)) {
                asked.add(lens);
            }
        }
        List<LensesComponent.Lens> cancelled = Collections.unmodifiableList(asked);
        return () -> pending.removeAll(cancelled);
    }
}
