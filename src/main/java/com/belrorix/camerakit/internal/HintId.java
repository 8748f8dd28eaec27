package com.belrorix.camerakit.internal;

/** The id of a hint, the request a hint response answers; messages compare by their fields. */
public final class HintId extends BaseRequest {
    public final String id;

    public HintId(String id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "HintId(id=" + id + ')';
    }
}
