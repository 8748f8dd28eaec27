package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/** Hands a call's failure to the session's error handler (with the user agent it was made under). */
public final class ErrorHandlingInterceptor {
    public final Consumer errorHandler;
    public final ClientInfo userAgent;

    public ErrorHandlingInterceptor(Consumer errorHandler, ClientInfo userAgent) {
        this.errorHandler = errorHandler;
        this.userAgent = userAgent;
    }

    public final void onError(Throwable error) {
        errorHandler.accept(error);
    }
}
