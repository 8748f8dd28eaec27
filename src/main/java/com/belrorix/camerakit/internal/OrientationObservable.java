package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.OrientationEventListener;

/** The device's orientation from its sensor, mapped by the mapper; disposing stops listening. */
public final class OrientationObservable extends RxObservable {
    public final Context context;
    public final ItemMapper mapper;

    public OrientationObservable(Context context, ItemMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    public static OrientationObservable a(Context context, ItemMapper mapper) {
        return new OrientationObservable(context, mapper);
    }

    @Override
    public final void c(RxObserver observer) {
        OrientationEventListener listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees != ORIENTATION_UNKNOWN) {
                    observer.a(mapper.a(degrees));
                }
            }
        };
        observer.a(new RxDisposable() {
            volatile boolean disposed;

            @Override
            public void c() {
                disposed = true;
                listener.disable();
            }

            @Override
            public boolean p() {
                return disposed;
            }
        });
        listener.enable();
    }
}
