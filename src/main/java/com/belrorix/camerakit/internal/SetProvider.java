package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set provider: each get() gives a new unmodifiable set of what the providers give (each one
 * element, in order) and of the elements of what the collection providers give. c is the size of
 * an empty set.
 */
public final class SetProvider implements DependencyProvider {
    public static final int c = 0;
    public final List providers;
    public final List collectionProviders;

    public SetProvider(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Object get() {
        Set set = new LinkedHashSet();
        for (Object provider : providers) {
            set.add(ArgChecks.checkNotNull(((GraphProvider) provider).get(), "a set element cannot be null"));
        }
        for (Object provider : collectionProviders) {
            for (Object element : (Collection) ((GraphProvider) provider).get()) {
                set.add(ArgChecks.checkNotNull(element, "a set element cannot be null"));
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
