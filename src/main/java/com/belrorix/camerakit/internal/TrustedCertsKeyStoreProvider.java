/*
 * Singleton supplier that returns the KeyStore held by TrustedRootCertificates.pinner, reading the
 * current value on each call.
 */
package com.belrorix.camerakit.internal;

import java.security.KeyStore;

public final class TrustedCertsKeyStoreProvider extends Function implements ValueProvider {

    public static final TrustedCertsKeyStoreProvider INSTANCE = new TrustedCertsKeyStoreProvider();

    public TrustedCertsKeyStoreProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        // A null value fails the check below, and a value of another type fails the KeyStore cast.
        Object value = TrustedRootCertificates.pinner.getValue();
        ArgChecks.checkNotNullValue(value, "<get-TRUSTED_CERTS_KEY_STORE>(...)");
        return (KeyStore) value;
    }
}
