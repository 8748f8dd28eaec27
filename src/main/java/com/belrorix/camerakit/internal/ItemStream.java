package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Base stream type; the instance operators wrap this in a new stage, and subclasses supply the
 * subscription logic in b(ItemStreamObserver).
 */
public abstract class ItemStream implements ItemStreamSource {


    public abstract void b(ItemStreamObserver observer);


    public final ItemStreamFilter c() {
        return new ItemStreamFilter(this, Predicates.a);
    }


    public final ItemStreamDoFinally a(FinallyAction action) {
        return new ItemStreamDoFinally(this, action);
    }

    public final ItemStreamDistinctUntilChanged e() {
        return new ItemStreamDistinctUntilChanged(this);
    }


    public static ItemStreamCreate a(ItemStreamOnSubscribe onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new ItemStreamCreate(onSubscribe);
    }


    /**
     * Unlike the other factories, this one and a(ArrayList) do not null-check their argument.
     */
    public static ItemStreamJust b(Object item) {
        return new ItemStreamJust(item);
    }


    public final ItemStreamDoOnNext a(ThrowingConsumer consumer) {
        return new ItemStreamDoOnNext(this, consumer);
    }

    public static ItemStreamMerge a(ArrayList sources) {
        return new ItemStreamMerge(sources);
    }


    public final ItemStreamOnErrorReturnItem a(Object item) {
        return new ItemStreamOnErrorReturnItem(this, item);
    }


    public final ItemStreamFlatMap a(ItemMapper function) {
        return new ItemStreamFlatMap(this, function);
    }


    public final ItemStreamMap c(ItemMapper function) {
        return new ItemStreamMap(this, function);
    }


    /**
     * Keeps only items that are vx4 instances, then maps each through CastMapper for vx4.
     */
    public final ItemStreamMap d() {
        InstanceOfPredicate typeFilter = new InstanceOfPredicate(vx4.class);
        ItemStreamFilter filtered = new ItemStreamFilter(this, typeFilter);
        CastMapper typeMapper = new CastMapper(vx4.class);
        ItemStreamMap mapped = new ItemStreamMap(filtered, typeMapper);

        return mapped;
    }


    public final RxObservable b(ItemMapper function) {
        return new ItemStreamFlatMapObservable(this, function);
    }


    /**
     * Subscribe entry point: a NullPointerException from b is rethrown as it is.
     */
    public final void a(ItemStreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Any other failure goes to RxExceptions.a first and is then rethrown as a
            // NullPointerException with the original as its cause.
            RxExceptions.a(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }


    public final ItemStreamSubscribeOn a(RxScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ItemStreamSubscribeOn(this, scheduler);
    }

    public static ItemStreamError a(Throwable throwable) {
        Objects.requireNonNull(throwable, "throwable is null");
        return new ItemStreamError(throwable);
    }

    public static ItemStreamDefer a(DeferredSupplier supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new ItemStreamDefer(supplier);
    }
}
