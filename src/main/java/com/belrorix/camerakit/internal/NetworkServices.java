package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkServices {
    /**
     * The channel with the interceptors in list order: the first sees each call first and hands it
     * on to the rest; null entries are skipped.
     */
    public static final NetworkService create(NetworkService channel, List interceptors) {
        List<CallInterceptor> chain = new ArrayList<>();
        for (Object interceptor : interceptors) {
            if (interceptor != null) {
                chain.add((CallInterceptor) interceptor);
            }
        }
        return new Intercepted(channel, chain, 0);
    }

    static final class Intercepted implements NetworkService {
        final NetworkService channel;
        final List<CallInterceptor> chain;
        final int index;

        Intercepted(NetworkService channel, List<CallInterceptor> chain, int index) {
            this.channel = channel;
            this.chain = chain;
            this.index = index;
        }

        @Override
        public RpcCall newCall(RpcMethod method, RpcCallOptions callOptions) {
            if (index == chain.size()) {
                return channel.newCall(method, callOptions);
            }
            return chain.get(index).interceptCall(method, callOptions, new Intercepted(channel, chain, index + 1));
        }
    }
}
