/*
 * Shared mapper that turns a media picker view into an Observable of its events. Each subscription
 * starts observing the view, forwards every event to the emitter, and links the view observation's
 * handle to the emitter through DisposableHelper.set.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerViewMapper implements Mapper {
    public static final MediaPickerViewMapper INSTANCE = new MediaPickerViewMapper();

    public static Observable createViewObservable(final LensesComponent.MediaPicker.View view) {
        ArgChecks.checkParameter(view, "view");
        return Observable.create(new OnSubscribeAction() {
            @Override
            public final void subscribe(Emitter emitter) {
                MediaPickerViewMapper.subscribeToView(view, emitter);
            }
        });
    }

    @Override
    public final Object apply(Object obj) {
        return createViewObservable((LensesComponent.MediaPicker.View) obj);
    }

    public static final void subscribeToView(final LensesComponent.MediaPicker.View view, final Emitter emitter) {
        ArgChecks.checkParameter(view, "$view");
        ArgChecks.checkParameter(emitter, "emitter");
        // Each view event is emitted as it arrives, and the handle returned by observe is wrapped
        // as a Disposable.
        WrappedDisposable disposable = Disposables.wrap(view.observe(event -> emitter.emit(event)));
        // Ties the view observation to this emitter's subscription.
        DisposableHelper.set((AtomicSubscriptionEmitter) emitter, disposable);
    }
}
