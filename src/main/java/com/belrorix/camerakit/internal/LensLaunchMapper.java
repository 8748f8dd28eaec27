/*
 * Turns a list of lenses into a launch pipeline for the first lens. It watches the repository's
 * lens stream, maps each distinct value through LaunchFunction and keeps results that pass
 * ResultSelector. After that branch, concatWith appends a prefetch branch built from the same
 * stream with PrefetchFunction. Both branches are wrapped in a ResultWrapper.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensLaunchMapper implements Mapper {
    public final LensesComponent.Lens.LaunchData launchData;
    public final boolean prefetch;
    public final LensProvider lensProvider;
    public final LensRepository repository;

    public LensLaunchMapper(LensRepository lensRepository, LensProvider lensProvider, LensesComponent.Lens.LaunchData launchData, boolean z) {
        this.repository = lensRepository;
        this.lensProvider = lensProvider;
        this.launchData = launchData;
        this.prefetch = z;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArgChecks.checkNotNull(list, "lenses");
        // Only the first element is launched; the rest of the list is ignored.
        Lens lens = (Lens) Lists.first(list);
        // distinctUntilChanged runs both before and after mapping, so it drops repeated repository
        // emissions and also repeated launch results. The prefetch stream is attached with
        // concatWith, so it follows the launch branch.
        return new ResultWrapper(this.repository.lenses.distinctUntilChanged()
                .map(new LaunchFunction(this.lensProvider, this.repository, this.launchData, lens, this.prefetch))
                .distinctUntilChanged()
                .filter(ResultSelector.INSTANCE)
                .concatWith(new ConcatMapper(new ObservableWrapper(this.repository.lenses.distinctUntilChanged()).flatMap(new PrefetchFunction(this.lensProvider, this.repository, this.launchData, lens, this.prefetch)))));
    }
}
