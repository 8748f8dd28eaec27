/*
 * On subscribe, submits one LensLoadTask to the task pool and links the returned handle to the
 * observer. It then calls TaskPool.await with timeoutMillis, so subscribe does not return until
 * that call does.
 */
package com.belrorix.camerakit.internal;

public final class PipelineSubscription implements CompletionSource {
   public final TaskPool pool;
   public final long timeoutMillis;
   public final ExecutionContext source;
   public final ValueProvider function;
   public final Object input;
   public final Object key;
   public final Function mapper;
   public final PipelineConfig config;

   public PipelineSubscription(TaskPool pool, long timeoutMillis, ExecutionContext source, ValueProvider function, Object input,
         PipelineConfig config, Object key, Function mapper) {
      this.pool = pool;
      this.timeoutMillis = timeoutMillis;
      this.source = source;
      this.function = function;
      this.input = input;
      this.key = key;
      this.mapper = mapper;
      this.config = config;
   }

   @Override
   public final void subscribe(CompletionObserver observer) {
      TaskPool taskPool = this.pool;
      // The loader lambda calls config.load for each value it is given.
      LensLoadTask task = new LensLoadTask(this.source, this.function, this.input, value -> this.config.load(value), this.key, this.mapper);
      TaskHandle handle = taskPool.submit(task);
      // The observer must be a CompletionEmitter; any other observer type fails here with
      // ClassCastException.
      EmitterLinks.link((CompletionEmitter)observer, handle);
      TaskPool.await(this.pool, this.timeoutMillis);
   }
}
