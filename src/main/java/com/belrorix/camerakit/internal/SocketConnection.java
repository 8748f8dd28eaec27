/*
 * Mutable bundle of a socket, its host, byte source and sink, and a listener starting at DEFAULT.
 */
package com.belrorix.camerakit.internal;

import java.net.Socket;

public final class SocketConnection {
    public Socket socket;
    public String host;
    public ByteSource source;
    public ByteSink sink;
    public StreamListener state = StreamListener.DEFAULT;
}
