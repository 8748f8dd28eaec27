package com.belrorix.camerakit.internal;

/** A cipher suite by its Java name. */
public final class CipherSuite {
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
