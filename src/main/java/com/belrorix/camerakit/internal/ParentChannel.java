package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** A channel holding child entries by key; it terminates once shut down with no child left. */
public class ParentChannel {
    /** The parent's state. */
    public static final class StateInfo {
        public ChannelState state = ChannelState.IDLE;
    }

    public final Map<Object, ChildEntry> children = new LinkedHashMap<>();
    public final StateInfo stateInfo = new StateInfo();
    public final SerialExecutor syncContext = new SerialExecutor();
    public boolean terminated;
}
