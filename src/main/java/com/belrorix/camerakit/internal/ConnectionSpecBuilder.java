/*
 * Mutable builder state for a connection spec: whether it uses TLS, the cipher suite and TLS
 * version names, and whether TLS extensions are supported. It starts either as a copy of an
 * existing ConnectionSpec or from the TLS flag alone. The setters convert enum values into their
 * javaName strings, and the static accessors expose each field of a given builder.
 */
package com.belrorix.camerakit.internal;

public final class ConnectionSpecBuilder {

    public final boolean tls;

    public String[] cipherSuiteNames;

    public String[] tlsVersionNames;

    public boolean supportsTlsExtensions;

    /**
     * Copies every field; later setter calls assign new arrays and do not touch the spec's own.
     */
    public ConnectionSpecBuilder(ConnectionSpec connectionSpec) {
        this.tls = connectionSpec.tls;
        this.cipherSuiteNames = ConnectionSpec.getCipherSuiteNames(connectionSpec);
        this.tlsVersionNames = ConnectionSpec.getTlsVersionNames(connectionSpec);
        this.supportsTlsExtensions = connectionSpec.supportsTlsExtensions;
    }

    public static boolean isTls(ConnectionSpecBuilder builder) {
        return builder.tls;
    }

    public static String[] getCipherSuiteNames(ConnectionSpecBuilder builder) {
        return builder.cipherSuiteNames;
    }

    public static String[] getTlsVersionNames(ConnectionSpecBuilder builder) {
        return builder.tlsVersionNames;
    }

    public static boolean getSupportsTlsExtensions(ConnectionSpecBuilder builder) {
        return builder.supportsTlsExtensions;
    }

    /**
     * Leaves both name arrays null and supportsTlsExtensions false until they are set.
     */
    public ConnectionSpecBuilder(boolean tls) {
        this.tls = tls;
    }

    public final ConnectionSpecBuilder cipherSuites(CipherSuite... cipherSuites) {
        // An empty argument list is accepted here and yields an empty array, unlike tlsVersions.
        if (!tls) throw new IllegalStateException("no cipher suites for cleartext connections");
        String[] cipherSuitesStrings = new String[cipherSuites.length];
        for (int i = 0; i < cipherSuites.length; i++) {
            cipherSuitesStrings[i] = cipherSuites[i].javaName;
        }
        this.cipherSuiteNames = cipherSuitesStrings;
        return this;
    }

    public final ConnectionSpecBuilder tlsVersions(TlsVersion... tlsVersions) {
        if (!tls) throw new IllegalStateException("no TLS versions for cleartext connections");
        if (tlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TlsVersion is required");
        }

        String[] tlsVersionsStrings = new String[tlsVersions.length];
        for (int i = 0; i < tlsVersions.length; i++) {
            tlsVersionsStrings[i] = tlsVersions[i].javaName;
        }
        this.tlsVersionNames = tlsVersionsStrings;
        return this;
    }
}
