package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The lens groups the carousel observes (their ids, in order), with what builds their views. */
public final class CarouselGroups {
    public final BaseExecutorHolder executors;
    public final Dispatcher dispatcher;
    public final InvokableMapper asyncLayoutInflaterFactory;
    public final List groupIds;

    public CarouselGroups(BaseExecutorHolder executors, Dispatcher dispatcher, InvokableMapper asyncLayoutInflaterFactory, List groupIds) {
        this.executors = executors;
        this.dispatcher = dispatcher;
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        this.groupIds = groupIds;
    }

    /** The groups of those ids; the collection is copied. */
    public static CarouselGroups create(BaseExecutorHolder executors, Dispatcher dispatcher, InvokableMapper asyncLayoutInflaterFactory, Collection groupIds) {
        return new CarouselGroups(executors, dispatcher, asyncLayoutInflaterFactory, new ArrayList(groupIds));
    }
}
