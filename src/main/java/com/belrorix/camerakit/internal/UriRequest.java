package com.belrorix.camerakit.internal;

import java.util.Map;

/** A request a lens makes to a URI: its id, the URI, headers and body. */
public final class UriRequest {
    public final Id id;
    public final String uri;
    public final Map headers;
    public final byte[] body;

    public UriRequest(Id id, String uri, Map headers, byte[] body) {
        this.id = id;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
    }

    /** A request's id. */
    public static final class Id {
        public final String value;

        public Id(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Id && ((Id) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
