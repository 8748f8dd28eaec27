package com.belrorix.camerakit.internal;

/** Provides the options the given provider gives. */
public final class OptionsSelectorFactory implements DependencyProvider {
    public final DependencyProvider options;

    public OptionsSelectorFactory(DependencyProvider options) {
        this.options = options;
    }

    @Override
    public final Object get() {
        return options.get();
    }
}
