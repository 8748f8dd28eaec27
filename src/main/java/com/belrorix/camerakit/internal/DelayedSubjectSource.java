package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new ResultListener after adding it to DelayedSubject's listeners;
 * disposing the subscription removes it again.
 */
public final class DelayedSubjectSource implements SourceOnSubscribe {
    public final DelayedSubject subject;

    public DelayedSubjectSource(DelayedSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ResultListener listener = new ResultListener();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!atomicEmitter.isDisposed()) {
            DisposableHelper.set(atomicEmitter, Disposable.fromRunnable(() -> subject.listeners.remove(listener)));
            subject.listeners.add(listener);
        }
        if (!atomicEmitter.isDisposed()) {
            atomicEmitter.emit(listener);
        }
    }
}
