/*
 * Builds, on each invoke, one event stream for a PipelineModule by merging three sources taken
 * from its events: activations mapped with the turned-on, turned-off and state streams, shared
 * core events filtered and transformed, and mapped states.
 */
package com.belrorix.camerakit.internal;

public final class CombinedPipelineProvider extends ArityLambda implements ValueProvider {
   public final PipelineModule owner;

   public CombinedPipelineProvider(PipelineModule owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The core stream is shared so the three ofType views use one upstream instead of each
      // repeating the map and latest steps.
      SharedEventStream shared = this.owner.events.map(CoreSelector.INSTANCE).latest().share();
      EventStream activations = shared.ofType(ActivationEvent.class);
      TypedEventStream turnedOn = shared.ofType(TurnedOnEvent.class);
      TypedEventStream turnedOff = shared.ofType(TurnedOffEvent.class);
      EventStream states = this.owner.events.map(StateSelector.INSTANCE);
      EventStream mappedStates = states.map(new PipelineStateMapper(this.owner, shared));
      return EventStream.merge(activations.map(new PipelineEventMapper(turnedOn, states, this.owner, turnedOff)),
            shared.filter(EventFilter.INSTANCE).transform(EventTransform.INSTANCE), mappedStates).distinct();
   }
}
