package com.belrorix.camerakit.internal;

public abstract class DisposableExtensions {
    /**
     * Adds the given {@link Disposable} to a container.
     *
     * @param disposableContainer container to which the {@link Disposable} will be added.
     *
     * @return original {@link Disposable} instance.
     */
    public static final Disposable addDisposable(Disposable disposable, DisposableContainer disposableContainer) {
        // Only the container is checked here. The disposable is passed to add() as given.
        ArgChecks.checkNotNull(disposableContainer, "disposableContainer");
        disposableContainer.add(disposable);
        // Returning the argument lets a caller register and keep it in one expression.
        return disposable;
    }
}
