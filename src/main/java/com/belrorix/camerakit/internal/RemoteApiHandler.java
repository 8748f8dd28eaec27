/*
 * Turns a list of (spec-id set, remote API service) pairs into one flow of URI responses for a
 * single request. handle keeps only the services whose set contains this handler's apiSpecSetId,
 * wraps each in a flow created with the LATEST overflow strategy, and merges them, or returns the
 * empty flow when none match. On subscription each flow builds a service request and calls the
 * service, and onServiceResponse turns each reply into a UriResponse carrying a lens API status
 * code. What the service returns decides when the flow completes and whether the error consumer is
 * told.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class RemoteApiHandler implements Mapper {
    /**
     * A service receives this request only if its spec-id set contains this value.
     */
    public final String apiSpecSetId;
    public final UriRequest request;
    public final String endpointRefId;
    /**
     * Its errorConsumer is told when a service reports Answered without ever sending a response.
     */
    public final RemoteApiServiceUriDataHandler errorSink;

    public RemoteApiHandler(String apiSpecSetId, UriRequest request, String endpointRefId, RemoteApiServiceUriDataHandler errorSink) {
        this.apiSpecSetId = apiSpecSetId;
        this.request = request;
        this.endpointRefId = endpointRefId;
        this.errorSink = errorSink;
    }

    public final EventFlowPublisher handle(List list) {
        CreatedFlow createdFlow;
        ArgChecks.checkParameter(list, "specIdsWithServices");
        String specSetId = this.apiSpecSetId;
        UriRequest uriRequest = this.request;
        String endpointId = this.endpointRefId;
        RemoteApiServiceUriDataHandler handler = this.errorSink;
        ArrayList arrayList = new ArrayList();
        // pair.first is the set of spec ids a service handles, and pair.second is the service
        // itself.
        for (Pair pair : (List<Pair>) list) {
            Set set = (Set) pair.first;
            LensesComponent.RemoteApiService remoteApiService = (LensesComponent.RemoteApiService) pair.second;
            if (set.contains(specSetId)) {
                createdFlow = EventFlow.create(emitter -> subscribeService(uriRequest, specSetId, endpointId, remoteApiService, handler, emitter), OverflowStrategy.LATEST);
            } else {
                // Services whose set lacks the id give null here and are left out of the merge.
                createdFlow = null;
            }
            if (createdFlow != null) {
                arrayList.add(createdFlow);
            }
        }
        if (!arrayList.isEmpty()) {
            EventFlow[] array = (EventFlow[]) arrayList.toArray(new EventFlow[0]);
            // Arrays.copyOf makes a same-length copy that merge receives as its varargs array.
            return EventFlow.merge(Arrays.copyOf(array, array.length));
        }
        int bufferSize = EventFlow.bufferSize;
        // With no matching service, subscribers get the shared empty flow and therefore no
        // responses.
        return EmptyFlow.INSTANCE;
    }

    public final Object apply(Object input) {
        return handle((List) input);
    }

    public static final void subscribeService(UriRequest request, String apiSpecSetId, String endpointRefId,
            LensesComponent.RemoteApiService service, RemoteApiServiceUriDataHandler handler, FlowEmitter emitter) {
        ArgChecks.checkParameter(request, "$request");
        ArgChecks.checkParameter(service, "$service");
        ArgChecks.checkParameter(handler, "this$0");
        ArgChecks.checkParameter(emitter, "emitter");
        String id = request.id.value;
        ArgChecks.checkExpression(apiSpecSetId, "apiSpecSetId");
        ArgChecks.checkExpression(endpointRefId, "endpointRefId");
        Map headers = request.headers;
        // A LinkedHashMap keeps the headers in their original order when they reach the service.
        Map metadata = new LinkedHashMap<>();
        // Entries with an empty key are not passed on to the service.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (((CharSequence) entry.getKey()).length() > 0) {
                metadata.put(entry.getKey(), entry.getValue());
            }
        }
        byte[] body = request.body;
        LensesComponent.RemoteApiService.Request serviceRequest = new LensesComponent.RemoteApiService.Request(id,
                apiSpecSetId, endpointRefId, metadata, body);
        // Long.MAX_VALUE acts as "no response yet". Each response decrements it, so after one
        // reply it is MAX_VALUE - 1. The Answered branch swaps it to 0 and compares the old value.
        AtomicLong maxResponseCount = new AtomicLong(Long.MAX_VALUE);
        Object call;
        try {
            // The callback may fire during this call or later. Every reply goes through the shared
            // counter above.
            call = service.process(serviceRequest,
                    response -> onServiceResponse(maxResponseCount, emitter, request, serviceRequest, response));
        } catch (Exception e) {
            // A throwing service yields exactly one response holding this failure text, an empty
            // body and the PROXY_ERROR code under :sc_lens_api_status, and then the flow
            // completes. call becomes the unit value, which matches none of the branches below.
            StringBuilder builder = new StringBuilder("Unexpected failure while processing remote API ").append(serviceRequest);
            String message = e.getMessage();
            String suffix;
            // A null message adds nothing, while a message "x" adds ": x".
            if (message == null || (suffix = ": ".concat(message)) == null) {
                suffix = "";
            }
            String failure = builder.append(suffix).toString();
            LogSink.INSTANCE.error("RemoteApiServiceUriDataHandler", e, failure);
            String status = String.valueOf(LensApiStatus.PROXY_ERROR.getCode());
            Map responseMetadata = SingletonMaps.of(new Pair(":sc_lens_api_status", status));
            emitter.onNext(new UriResponse(request.id, request.uri, failure, ByteArrays.EMPTY, "application/octet-stream", responseMetadata));
            emitter.onComplete();
            call = UnitValue.INSTANCE;
        }
        if (call instanceof LensesComponent.RemoteApiService.Call.Ignored) {
            // Ignored completes the flow at once. Any replies the callback emitted before process
            // returned have already gone out.
            emitter.onComplete();
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Answered) {
            emitter.onComplete();
            // The flow completes first, and then the error consumer is told only if the counter
            // was never decremented, meaning no reply arrived. Setting it to 0 also makes any
            // later reply be logged and dropped.
            if (maxResponseCount.getAndSet(0L) == Long.MAX_VALUE) {
                handler.errorConsumer.accept(new IllegalStateException("No response to the remote API (apiSpecId: "
                        + serviceRequest.getApiSpecId() + ", endpointId: " + serviceRequest.getEndpointId() + ") request (id: "
                        + serviceRequest.getId()
                        + ") was provided but call was marked as Answered, did you forget to invoke 'onResponse'?"));
            }
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Ongoing) {
            // Ongoing is treated as a Closeable and attached as the emitter's resource. The flow
            // is not completed here, so further replies can still arrive.
            ResourceHandle resource = CloseableAdapters.fromCloseable((Closeable) call);
            ((BaseFlowEmitter) emitter).setResource(resource);
        }
    }

    public static final void onServiceResponse(AtomicLong maxResponseCount, FlowEmitter emitter, UriRequest request,
            LensesComponent.RemoteApiService.Request serviceRequest,
            LensesComponent.RemoteApiService.Response response) {
        ArgChecks.checkParameter(maxResponseCount, "$maxResponseCount");
        ArgChecks.checkParameter(emitter, "$emitter");
        ArgChecks.checkParameter(request, "$request");
        ArgChecks.checkParameter(serviceRequest, "$serviceRequest");
        // getAndDecrement returns the value before the decrement, so any count above 0 admits the
        // reply. After Answered sets 0, the next reply reads 0, is dropped, and leaves the counter
        // at -1.
        long remaining = maxResponseCount.getAndDecrement();
        if (remaining > 0L) {
            Map metadata = response.getMetadata();
            ArgChecks.checkParameter(metadata, "<this>");
            // The metadata is copied so that adding the status key below leaves the service's own
            // map unchanged.
            Map map = new LinkedHashMap<>(metadata);
            LensesComponent.RemoteApiService.Response.Status status = response.getStatus();
            LensApiStatus apiStatus;
            // Each service status maps to the lens status of the same name, except
            // INTERNAL_SERVICE_ERROR, which becomes SERVER_ERROR. Any other value throws
            // UnmatchedBranchException.
            switch (status) {
                case SUCCESS:
                    apiStatus = LensApiStatus.SUCCESS;
                    break;
                case REDIRECTED:
                    apiStatus = LensApiStatus.REDIRECTED;
                    break;
                case BAD_REQUEST:
                    apiStatus = LensApiStatus.BAD_REQUEST;
                    break;
                case ACCESS_DENIED:
                    apiStatus = LensApiStatus.ACCESS_DENIED;
                    break;
                case NOT_FOUND:
                    apiStatus = LensApiStatus.NOT_FOUND;
                    break;
                case TIMEOUT:
                    apiStatus = LensApiStatus.TIMEOUT;
                    break;
                case REQUEST_TOO_LARGE:
                    apiStatus = LensApiStatus.REQUEST_TOO_LARGE;
                    break;
                case INTERNAL_SERVICE_ERROR:
                    apiStatus = LensApiStatus.SERVER_ERROR;
                    break;
                case CANCELLED:
                    apiStatus = LensApiStatus.CANCELLED;
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            // The status is stored as the decimal string of its code, under the same key the
            // failure path uses.
            map.put(":sc_lens_api_status", String.valueOf(apiStatus.getCode()));
            // Unlike the failure path, a reply carries an empty message string and the service's
            // own body.
            emitter.onNext(new UriResponse(request.id, request.uri, "", response.getBody(), "application/octet-stream", map));
        } else {
            LogSink.INSTANCE.log("RemoteApiServiceUriDataHandler",
                    "Ignoring handling " + response + " for " + serviceRequest
                    + " as max response count is exhausted: " + remaining);
        }
    }
}
