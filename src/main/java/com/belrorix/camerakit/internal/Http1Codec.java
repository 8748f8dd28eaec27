package com.belrorix.camerakit.internal;

/** An HTTP/1.1 exchange over a socket's source and sink; client holds the cookie jar. */
public class Http1Codec extends HttpStreamCodec {
    /** The client settings an exchange reads. */
    public static final class Client {
        public CookieJar cookieJar = NoCookies.INSTANCE;
    }

    public final Client client;
    public final BufferedByteSource source;
    /** The error the response body ended with, if any. */
    public java.io.IOException failure;

    public Http1Codec(Client client, BufferedByteSource source, ByteSink sink) {
        super(sink);
        this.client = client;
        this.source = source;
    }

    /** Reads header lines up to the empty line that ends them. */
    public final Headers readHeaders() {
        HeadersBuilder builder = new HeadersBuilder();
        for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
            int colon = line.indexOf(':', 1);
            if (colon != -1) {
                builder.add(line.substring(0, colon).trim(), line.substring(colon + 1));
            }
        }
        return new Headers(builder);
    }
}
