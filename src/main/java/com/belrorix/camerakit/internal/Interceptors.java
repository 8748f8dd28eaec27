package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

/** The session network service's interceptors and its managed channel. */
public abstract class Interceptors {
    public static final ReleasableResource createManagedChannel(ClientInfo userAgent, ThreadPoolExecutor networkExecutor, ScheduledThreadPoolExecutor scheduledExecutor, SSLSocketFactory sslSocketFactory) {
        return new ManagedNetworkChannel(userAgent, networkExecutor, scheduledExecutor, sslSocketFactory);
    }

    /** A call that can't be made is handed to the error handler, then rethrown. */
    public static final NetworkInterceptor fromErrorHandler(ErrorHandlingInterceptor handler) {
        return new PassThroughInterceptor() {
            @Override
            public RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
                try {
                    return super.interceptCall(method, callOptions, next);
                } catch (RuntimeException error) {
                    handler.onError(error);
                    throw error;
                }
            }
        };
    }

    public static final NetworkInterceptor withAwaitTimeout(TimeUnit unit) {
        return new AwaitTimeout(unit);
    }

    public static final NetworkInterceptor withResubmission(TimeUnit unit, List retryFilters, List resubmitFilters, Set invalidatedRequestKeys, ValueProvider networkTransportProvider, NetworkTransportInterceptor transportInterceptor) {
        return new Resubmission(unit, retryFilters, resubmitFilters, invalidatedRequestKeys, networkTransportProvider, transportInterceptor);
    }

    public static final NetworkInterceptor withHeaders(String acceptLanguage, String userAgent, AbuseMonitoringInterceptor abuseMonitoringInterceptor) {
        return new Headers(acceptLanguage, userAgent, abuseMonitoringInterceptor);
    }

    public static final NetworkInterceptor withSuccessFilters(List filters) {
        return new SuccessFilters(filters);
    }

    /** Calls wait for their answer at most a time in the unit. */
    public static final class AwaitTimeout extends PassThroughInterceptor {
        public final TimeUnit unit;

        AwaitTimeout(TimeUnit unit) {
            this.unit = unit;
        }
    }

    /** Calls go through the transport interceptor, so a refused one can be made again. */
    public static final class Resubmission extends PassThroughInterceptor {
        public final TimeUnit unit;
        public final List retryFilters;
        public final List resubmitFilters;
        public final Set invalidatedRequestKeys;
        public final ValueProvider networkTransportProvider;
        public final NetworkTransportInterceptor transportInterceptor;

        Resubmission(TimeUnit unit, List retryFilters, List resubmitFilters, Set invalidatedRequestKeys, ValueProvider networkTransportProvider, NetworkTransportInterceptor transportInterceptor) {
            this.unit = unit;
            this.retryFilters = retryFilters;
            this.resubmitFilters = resubmitFilters;
            this.invalidatedRequestKeys = invalidatedRequestKeys;
            this.networkTransportProvider = networkTransportProvider;
            this.transportInterceptor = transportInterceptor;
        }

        @Override
        public RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
            return transportInterceptor.interceptCall(method, callOptions, next);
        }
    }

    /** The Accept-Language and User-Agent headers; the abuse-monitoring interceptor sees each call. */
    public static final class Headers extends PassThroughInterceptor {
        public final String acceptLanguage;
        public final String userAgent;
        public final AbuseMonitoringInterceptor abuseMonitoringInterceptor;

        Headers(String acceptLanguage, String userAgent, AbuseMonitoringInterceptor abuseMonitoringInterceptor) {
            this.acceptLanguage = acceptLanguage;
            this.userAgent = userAgent;
            this.abuseMonitoringInterceptor = abuseMonitoringInterceptor;
        }

        @Override
        public RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
            return abuseMonitoringInterceptor.interceptCall(method, callOptions, next);
        }
    }

    /** The filters a successful response is checked against. */
    public static final class SuccessFilters extends PassThroughInterceptor {
        public final List filters;

        SuccessFilters(List filters) {
            this.filters = filters;
        }
    }
}
