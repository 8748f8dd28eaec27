package com.belrorix.camerakit.internal;

/** How a connection is made: TLS or cleartext, its cipher suites and TLS versions (null: the defaults). */
public final class ConnectionSpec {
    public final boolean tls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuitesAsString;
    public final String[] tlsVersionsAsString;

    public ConnectionSpec(ConnectionSpecBuilder builder) {
        this.tls = ConnectionSpecBuilder.isTls(builder);
        this.cipherSuitesAsString = ConnectionSpecBuilder.getCipherSuiteNames(builder);
        this.tlsVersionsAsString = ConnectionSpecBuilder.getTlsVersionNames(builder);
        this.supportsTlsExtensions = ConnectionSpecBuilder.getSupportsTlsExtensions(builder);
    }

    public static String[] getCipherSuiteNames(ConnectionSpec spec) {
        return spec.cipherSuitesAsString;
    }

    public static String[] getTlsVersionNames(ConnectionSpec spec) {
        return spec.tlsVersionsAsString;
    }
}
