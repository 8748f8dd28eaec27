package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.Checks.areEqual;
import static com.belrorix.camerakit.internal.Checks.checkNotNull;

/**
 * Condition that passes a request event when its request equals the request held by the target
 * Initiated.
 */
public final class RequestMatcher implements Condition {
    public final Initiated targetRequest;

    public RequestMatcher(Initiated targetRequest) {
        this.targetRequest = targetRequest;
    }

    @Override
    public final boolean test(Object o) {
        RequestEvent event = (RequestEvent) o;
        checkNotNull(event, "request");
        return areEqual(event.getRequest(), targetRequest.request);
    }
}
