/*
 * Maps a request wrapper to a flow of remote API responses. Targets that are not ApiRequest give
 * the empty flow. So do URIs without exactly three path segments, which also log a failure.
 * Otherwise the flow takes the first service response that passes RequestFilter for the target and
 * maps it through ApiResponseMapper.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

public final class RemoteApiUriHandler implements Mapper {

    public final RemoteApiService service;

    public RemoteApiUriHandler(RemoteApiService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object o) {
        RequestWrapper request = (RequestWrapper) o;
        checkNotNull(request, "request");
        BaseRequest target = request.request;
        EventFlow result;
        if (!(target instanceof ApiRequest)) {
            result = EmptyFlow.INSTANCE;
        } else {
            String uriString = request.uri;
            checkNotNull(uriString, "it");
            Uri uri = Uri.parse(uriString);
            // The URI must carry exactly three path segments.
            if (uri != null && uri.getPathSegments().size() == 3) {
                String middleSegment = uri.getPathSegments().get(1);
                String lastSegment = uri.getPathSegments().get(2);
                // take(1L) stops after the first matching response, so a later match for the same
                // target is not handled.
                result = service.responses.filter(new RequestFilter(target)).take(1L)
                        .concatMapFlow(new ApiResponseMapper(target, middleSegment, request, lastSegment, service));
            } else {
                InternalLog.INSTANCE.log("RemoteApiServiceUriDataHandler", "Failure while parsing PerformApiRequest URI");
                result = EmptyFlow.INSTANCE;
            }
        }
        return result;
    }
}
