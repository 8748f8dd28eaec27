package com.belrorix.camerakit.internal;

import java.util.Set;

/** The gRPC status codes that tell of a failed network: a holds their numbers (DEADLINE_EXCEEDED 4, UNAVAILABLE 14). */
public final class NetworkErrorCodes {
    public static final Set<Integer> a = Set.of(4, 14);
}
