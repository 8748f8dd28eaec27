package com.belrorix.camerakit.internal;

/** Asks the supplier for the sp3 to subscribe to at each subscribe. */
public final class wp3 extends sp3 {
    public final zi5 supplier;

    public wp3(zi5 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void b(uq3 observer) {
        sp3 source;
        try {
            source = (sp3) java.util.Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable e) {
            t52.a(e);
            observer.a(RxDisposableHelper.DISPOSED);
            observer.a(e);
            return;
        }
        source.a(observer);
    }
}
