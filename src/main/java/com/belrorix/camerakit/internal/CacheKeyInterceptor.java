/*
 * Intercepts RPC calls and, for eligible methods, routes them through a cache. A cache-serving
 * call is layered on top of a cache-storing call, which in turn wraps the real call from the next
 * channel. Every other method goes straight to the next channel. The constructor keeps the TTL,
 * the method sets, the header keys and the callbacks, and the static helpers expose the TTL to
 * those wrappers. Cache keys come from hashing the method name, the serialized request and the
 * selected header values.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CacheKeyInterceptor implements CallInterceptor {

    public final ArgCallback onStartedCallback;
    public final ArgCallback onFinishedCallback;
    public final long ttl;
    public final TimeUnit ttlUnit;
    public final Set cacheableMethods;
    public final Set bypassMethods;
    public final Set noCacheMethods;
    public final Set headerKeys;
    public final NoArgCallback keyFactory;
    public final NoArgCallback clock;
    /**
     * Built once per interceptor by InterceptorLazyInit, which receives this interceptor.
     */
    public final LazyValue lazyHasher;

    public CacheKeyInterceptor(OnStartedCallback onStartedCallback, OnFinishedCallback onFinishedCallback, long ttl, TimeUnit ttlUnit, Set cacheableMethods, Set bypassMethods, Set noCacheMethods, Set headerKeys, KeyFactoryCallback keyFactory, ClockCallback clock) {
        this.onStartedCallback = onStartedCallback;
        this.onFinishedCallback = onFinishedCallback;
        this.ttl = ttl;
        this.ttlUnit = ttlUnit;
        this.cacheableMethods = cacheableMethods;
        this.bypassMethods = bypassMethods;
        this.noCacheMethods = noCacheMethods;
        this.headerKeys = headerKeys;
        this.keyFactory = keyFactory;
        this.clock = clock;

        lazyHasher = Lazies.lazyOf(new InterceptorLazyInit(this));
    }

    @Override
    public final RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
        ArgChecks.checkParameter(method, "method");
        ArgChecks.checkParameter(callOptions, "callOptions");
        ArgChecks.checkParameter(next, "next");
        boolean unary = method.type == RpcMethodType.UNARY;
        // A method is eligible if it is unary and marked safe, or if it is listed in
        // cacheableMethods. For example, a streaming method listed in cacheableMethods is still
        // wrapped, while an unsafe unary method that is not listed is passed through.
        if ((unary && method.safe) || cacheableMethods.contains(method)) {
            // The storing call wraps the real call and the serving call wraps the storing call, so
            // the serving layer sees each call first.
            return new CacheServingCall(this, method, new CacheStoringCall(this, method, next.newCall(method, callOptions)));
        }

        RpcCall call = next.newCall(method, callOptions);
        ArgChecks.checkValue(call, "next.newCall(method, callOptions)");
        return call;
    }

    /**
     * Static accessors that give the call wrappers access to the TTL settings.
     */
    public static final TimeUnit getTtlUnit(CacheKeyInterceptor interceptor) {
        return interceptor.ttlUnit;
    }

    public static final long getTtl(CacheKeyInterceptor interceptor) {
        return interceptor.ttl;
    }

    /**
     * Builds the key bytes in a fixed order: the full method name, then the request as serialized
     * by the method's request marshaller, then each header value in headerKeys iteration order.
     * Headers missing from the metadata add nothing. The bytes are hashed with a fresh Murmur3
     * hasher, and the hash's string form is returned.
     */
    public static final String computeCacheKey(CacheKeyInterceptor interceptor, RpcMethod method, Object request, RpcMetadata metadata) {
        try {
            interceptor.getClass();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            String str = method.fullMethodName;
            ArgChecks.checkValue(str, "fullMethodName");
            byte[] bytes = str.getBytes(Charsets2.DEFAULT);
            ArgChecks.checkValue(bytes, "this as java.lang.String).getBytes(charset)");
            outputStream.write(bytes);
            // The marshaller's stream is read to its end, so the key covers the whole serialized
            // request.
            outputStream.write(StreamUtils.readBytes(((MessageMarshaller) method.requestMarshaller).toStream(request)));
            Iterator it = interceptor.headerKeys.iterator();
            while (it.hasNext()) {
                String str2 = (String) metadata.get((RpcMetadataKey) it.next());
                if (str2 != null) {
                    byte[] bytes2 = str2.getBytes(Charsets2.DEFAULT);
                    ArgChecks.checkValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    outputStream.write(bytes2);
                }
            }
            int seed = HashConstants.seed;
            Murmur3Function hashFunction = Murmur3Function.INSTANCE;
            byte[] byteArray = outputStream.toByteArray();
            hashFunction.getClass();
            int length = byteArray.length;
            IndexChecks.checkPositionIndexes(0, length, byteArray.length);
            if (length < 0) {
                String message = TextFormat.format("expectedInputSize must be >= 0 but was %s", length);
                throw new IllegalArgumentException(message);
            }
            // Hashes the whole buffer, from offset 0 to its length.
            String c = ((StreamingHasher) hashFunction.newHasher()).putBytes(byteArray, 0, length).hash().toString();
            ArgChecks.checkValue(c, "murmur3_128()\n          \u2026)\n            .toString()");
            return c;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from the streams, reaches the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; no value is
        // ever returned.
        throw (T) thrown;
    }
}
