/*
 * Abstract base storing the request a response belongs to and its parameter map, both returned by
 * the getters as given.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class ResponseBase {
    public final BaseRequest request;

    public final Map params;

    public ResponseBase(BaseRequest request, Map params) {
        this.request = request;
        this.params = params;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public Map getParams() {
        return params;
    }

    // The extra argument is ignored.
    public ResponseBase(BaseRequest request, Map params, int flags) {
        this(request, params);
    }
}
