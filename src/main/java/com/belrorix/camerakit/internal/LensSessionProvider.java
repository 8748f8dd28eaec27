/*
 * Dependency factory that builds a LensUseCaseBinding from a use case, a lens stream and an
 * enabled flag. Each is fetched fresh from its provider on every get call.
 */
package com.belrorix.camerakit.internal;

public final class LensSessionProvider implements InstanceFactory {
    public final DependencyProvider useCaseProvider;
    public final DependencyProvider lensCoreProvider;
    public final DependencyProvider enabledProvider;

    public LensSessionProvider(DependencyProvider useCaseProvider, DependencyProvider lensCoreProvider, DependencyHandle enabledProvider) {
        this.useCaseProvider = useCaseProvider;
        this.lensCoreProvider = lensCoreProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        UseCase useCase = (UseCase) useCaseProvider.get();
        LensStream lensCore = (LensStream) lensCoreProvider.get();
        // Unboxing throws NullPointerException if the provider yields null; the other two values
        // are null-checked only afterwards.
        boolean enabled = (Boolean) enabledProvider.get();
        ArgChecks.checkNotNull(useCase, "useCase");
        ArgChecks.checkNotNull(lensCore, "lensCore");
        return new LensUseCaseBinding(useCase, lensCore, enabled);
    }
}
