// Stand-in for the IMG.LY SDK's EventAccessorInterface: the generated event accessors implement it
// and the stand-in's StateHandler calls them.
package ly.img.android.pesdk.backend.model;

import java.util.Map;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public interface EventAccessorInterface {
    /** A handler of one event; caller is the state handler that fired it. */
    interface Call {
        void call(StateHandler caller, Object target, boolean isInitCall);
    }

    Map<String, Call> getSynchronyCalls();

    Map<String, Call> getMainThreadCalls();

    Map<String, Call> getWorkerThreadCalls();

    Call getInitCall();
}
