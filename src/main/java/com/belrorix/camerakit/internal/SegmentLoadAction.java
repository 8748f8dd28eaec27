/*
 * A subscribe action that, when an emitter subscribes, looks up the render task registered under
 * segmentId in the loader's task map. It then attaches a stream of that task, transformed by a
 * SegmentEventHandler, to the emitter. Every field is fixed at construction and passed straight
 * through to the handlers. If the emitter is already disposed, the segment is released through
 * SegmentLoader.release and nothing is looked up.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class SegmentLoadAction implements SubscribeAction {

   public final SegmentLoader loader;

   public final long segmentId;

   public final ValueProvider valueProvider;

   public final Object firstValue;

   public final Object secondValue;

   public final LoadCallback callback;

   public final SegmentState state;

   public SegmentLoadAction(SegmentLoader loader, long segmentId, ValueProvider valueProvider, Object firstValue, SegmentState state, Object secondValue, LoadCallback callback) {
      this.loader = loader;
      this.segmentId = segmentId;
      this.valueProvider = valueProvider;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final void subscribe(EventEmitter emitter) {
      DisposableEmitter current = (DisposableEmitter)emitter;
      if (DisposableSlots.isDisposed((DisposableResource)current.get())) {
         SegmentLoader.release(this.loader, this.segmentId);
      } else if (!DisposableSlots.isDisposed((DisposableResource)current.get())) {
         SegmentLoader owner = this.loader;
         long id = this.segmentId;
         // The map read is guarded by the loader's lock, and the unlock sits in finally so that an
         // exception from get still frees the lock.
         ReentrantLock lock = owner.lock;
         lock.lock();

         AbstractRenderTask task;
         try {
            task = (AbstractRenderTask)owner.tasks.get(id);
         } finally {
            lock.unlock();
         }

         // When no task exists for the id, null remains the subscription and is still handed to
         // DisposableSlots.update.
         DisposableRef subscription = null;
         if (task != null) {
            TaskValueSource stream = new TaskValueSource(task);
            EventSource events = stream.transform(new SegmentEventHandler(this.loader, this.segmentId, current, this.valueProvider, this.firstValue, this.state, this.secondValue, this.callback));
            // The three remaining subscribe arguments are empty functions, so the real work lies
            // in the transform handler and in SegmentSubscribeHandler.
            ValueConsumer emptyConsumer = StreamFunctions.EMPTY_CONSUMER;
            subscription = DisposableAdapters.adapt(events.subscribe(emptyConsumer, emptyConsumer, StreamFunctions.EMPTY_ACTION, new SegmentSubscribeHandler(this.loader, this.segmentId)));
         }

         DisposableSlots.update(current, subscription);
      } else {
         SegmentLoader.release(this.loader, this.segmentId);
      }
   }
}
