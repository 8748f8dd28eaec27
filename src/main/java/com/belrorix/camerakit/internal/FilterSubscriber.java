/*
 * A subscriber that passes elements downstream while the predicate holds. The first element that
 * fails the predicate cancels upstream and completes downstream. A predicate that throws cancels
 * upstream and sends the error downstream. The done flag blocks every signal after a terminal one,
 * and request and cancel go straight to upstream.
 */
package com.belrorix.camerakit.internal;

public final class FilterSubscriber implements DownstreamSubscriber, Subscription {

   public Subscription upstream;

   /**
    * Set on the first terminal event, whether it is an error, a completion or a predicate failure.
    */
   public boolean done;

   public final DownstreamSubscriber downstream;
   public final Predicate predicate;

   public FilterSubscriber(DownstreamSubscriber downstream, Predicate predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
   }

   @Override
   public final void cancel() {
      upstream.cancel();
   }

   @Override
   public final void onError(Throwable e) {
      if (done) {
         // An error that comes after termination goes to RxJavaPlugins' global handler instead of
         // downstream.
         RxJavaPlugins.onError(e);
         return;
      }
      done = true;
      downstream.onError(e);
   }

   @Override
   public final void onNext(Object element) {
      if (done) {
         return;
      }

      boolean qualifiedItem;
      try {
         qualifiedItem = predicate.test(element);
      } catch (Throwable throwable) {
         // Fatal errors are rethrown here; any other exception ends the stream with onError.
         Exceptions.throwIfFatal(throwable);
         upstream.cancel();
         onError(throwable);
         return;
      }

      // The first element failing the predicate completes the stream.
      if (!qualifiedItem) {
         done = true;
         upstream.cancel();
         downstream.onComplete();
         return;
      }

      downstream.onNext(element);
   }

   @Override
   public final void onComplete() {
      if (done) {
         return;
      }
      done = true;
      downstream.onComplete();
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // Only the first valid subscription is kept; validate rejects a second one.
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         downstream.onSubscribe(this);
      }
   }

   @Override
   public final void request(long elementCount) {
      upstream.request(elementCount);
   }
}
