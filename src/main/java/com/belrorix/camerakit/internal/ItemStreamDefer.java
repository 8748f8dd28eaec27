package com.belrorix.camerakit.internal;

/** Asks the supplier for the ItemStream to subscribe to at each subscribe. */
public final class ItemStreamDefer extends ItemStream {
    public final DeferredSupplier supplier;

    public ItemStreamDefer(DeferredSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void b(ItemStreamObserver observer) {
        ItemStream source;
        try {
            source = (ItemStream) java.util.Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable e) {
            RxExceptions.a(e);
            observer.a(RxDisposableHelper.DISPOSED);
            observer.a(e);
            return;
        }
        source.a(observer);
    }
}
