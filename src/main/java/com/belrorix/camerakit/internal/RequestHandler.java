/*
 * Sends a service request down one of two mappings over the source stream. The mapping is chosen
 * by the request's runtime type, and any other request type is rejected.
 */
package com.belrorix.camerakit.internal;

public final class RequestHandler implements ItemMapper {
    public final RxObservable source;
    public final ResponseFactory innerFactory;

    public RequestHandler(ResponseFactory responseFactory, fa4 subject) {
        this.source = subject;
        this.innerFactory = responseFactory;
    }

    @Override
    public final Object a(Object obj) {
        ServiceRequest request = (ServiceRequest) obj;
        ArgChecks.d(request, "request");
        if (request instanceof MappedServiceRequest) {
            // Mapped requests go through LifecycleLensMapper together with the shared response
            // factory, and d() is applied to the mapped stream.
            return this.source.k(new LifecycleLensMapper(request, this.innerFactory)).d();
        }
        if (request instanceof DirectServiceRequest) {
            return this.source.k(new DirectRequestMapper(request));
        }
        // Any request that is neither mapped nor direct throws NoWhenBranchMatchedException instead
        // of returning a stream.
        throw new NoWhenBranchMatchedException();
    }
}
