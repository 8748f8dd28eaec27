package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A part of the lenses graph that no code reads members of: its name and what its inputs gave
 * when it was made (a carousel, the audio, the core controller, plugins, handlers, bridges...).
 */
public final class LensesPart implements LensesComponent.Carousel, LensesComponent.Audio, CoreController, LensRepository {
    public final String name;
    public final List<Object> inputs;

    public LensesPart(String name, Object... inputs) {
        this.name = name;
        this.inputs = Collections.unmodifiableList(Arrays.asList(inputs));
    }

    /** As the graph's repository: no file shows lenses in what its inputs give, so a query finds none. */
    @Override
    public final AsyncValue query(QueryCriteria queryCriteria) {
        return EmptyAsyncValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return name + inputs;
    }
}
