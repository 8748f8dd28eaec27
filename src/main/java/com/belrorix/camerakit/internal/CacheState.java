package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lens cache's state: the responses seen so far, in order. */
public final class CacheState {
    public static final CacheState EMPTY = new CacheState(Collections.emptyList());
    public final List<RpcResponse> responses;

    public CacheState(List<RpcResponse> responses) {
        this.responses = responses;
    }

    public CacheState plus(RpcResponse response) {
        List<RpcResponse> next = new ArrayList<>(responses);
        next.add(response);
        return new CacheState(Collections.unmodifiableList(next));
    }
}
