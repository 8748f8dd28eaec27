package com.belrorix.camerakit.internal;

/** Appends the session's ranking data (under its session id) to the calls. */
public final class RankingDataInterceptor extends PassThroughInterceptor {
    public final String sessionId;

    public RankingDataInterceptor(String sessionId) {
        this.sessionId = sessionId;
    }
}
