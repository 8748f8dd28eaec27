package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.hash.Hashing;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** HPACK, HTTP/1.1 chunking, HTTP/2 reads, calls and picks. */
public class NetTest {
    private static byte[] hex(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    private static ArrayList<HeaderEntry> headers(String... namesAndValues) {
        ArrayList<HeaderEntry> list = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            list.add(new HeaderEntry(namesAndValues[i], namesAndValues[i + 1]));
        }
        return list;
    }

    @Test
    public void hpackEncodesRfc7541RequestsWithStaticDynamicAndHuffman() {
        DataBuffer out = new DataBuffer();
        HpackEncoder encoder = new HpackEncoder(out);
        // RFC 7541 C.4.1 and C.4.2: the second request finds :authority in the dynamic table (62)
        encoder.encodeHeaders(headers(":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com"));
        assertArrayEquals(hex("828684418cf1e3c2e5f23a6ba0ab90f4ff"), out.readByteArray(out.size));
        encoder.encodeHeaders(headers(":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com",
                "cache-control", "no-cache"));
        assertArrayEquals(hex("828684be5886a8eb10649cbf"), out.readByteArray(out.size));
        encoder.encodeInteger(1337, 0x1f, 0); // RFC 7541 C.1.2
        assertArrayEquals(hex("1f9a0a"), out.readByteArray(out.size));
    }

    @Test
    public void hpackEvictsOldestEntriesAndClearsForAnOversizedOne() {
        HpackEncoder encoder = new HpackEncoder(new DataBuffer());
        encoder.maxDynamicTableSize = 100;
        for (String name : new String[] {"aaaa", "bbbb", "cccc"}) {
            encoder.addHeaderEntry(new HeaderEntry(name, "vvvv")); // 40 bytes each
        }
        assertEquals(2, encoder.headerCount);
        assertEquals(80, encoder.dynamicTableByteCount);
        assertEquals("cccc", encoder.dynamicTable[encoder.head + 1].name.utf8());
        assertEquals("bbbb", encoder.dynamicTable[encoder.dynamicTable.length - 1].name.utf8());
        encoder.addHeaderEntry(new HeaderEntry(new String(new char[80]).replace('\0', 'x'), ""));
        assertEquals(0, encoder.headerCount);
        assertEquals(0, encoder.dynamicTableByteCount);
    }

    private static ChunkedSource chunked(String body) {
        InputStreamSource in = new InputStreamSource(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)), new Timeout());
        Http1Codec codec = new Http1Codec(new Http1Codec.Client(), new BufferedByteSource(in), null);
        codec.state = HttpStreamCodec.STATE_READING_RESPONSE_BODY;
        return new ChunkedSource(codec, new HttpUrl("http://127.0.0.1/"));
    }

    @Test
    public void chunkedSourceReadsChunksWithExtensionsThenTrailers() {
        ChunkedSource source = chunked("1a;name=v\r\nabcdefghijklmnopqrstuvwxyz\r\n3\r\n123\r\n0\r\nSet-Cookie: a=b\r\n\r\n");
        SourceBuffer sink = new SourceBuffer();
        while (source.read(sink, 8192) != -1L) {
            // each read stops at the end of its chunk
        }
        assertEquals("abcdefghijklmnopqrstuvwxyz123", sink.readString(sink.size, StandardCharsets.UTF_8));
        assertEquals(HttpStreamCodec.STATE_CLOSED, source.exchange.state);
        assertNull(source.exchange.failure);
    }

    @Test
    public void chunkedSourceRejectsBadChunkSizesAndEarlyEnd() {
        assertThrows(ProtocolException.class, () -> chunked("1a x\r\n").read(new SourceBuffer(), 10));
        assertThrows(ProtocolException.class, () -> chunked("zz\r\n").read(new SourceBuffer(), 10));
        ChunkedSource cut = chunked("5\r\nab");
        assertEquals(2L, cut.read(new SourceBuffer(), 10));
        assertThrows(ProtocolException.class, () -> cut.read(new SourceBuffer(), 10));
        assertTrue(cut.exchange.failure instanceof ProtocolException);
    }

    @Test
    public void headersBuilderReplacesByNameIgnoringCaseAndRejectsControlChars() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.add("Content-Type", "text/plain");
        builder.add("content-type", " application/grpc ");
        Headers headers = builder.build();
        assertEquals("application/grpc", headers.get("CONTENT-TYPE"));
        assertEquals("content-type: application/grpc\n", headers.toString());
        assertThrows(IllegalArgumentException.class, () -> builder.add("bad\n", "x"));
        assertThrows(IllegalArgumentException.class, () -> builder.add("", "x"));
    }

    @Test
    public void statusCodeIsThreeAsciiDigits() {
        StatusCodeConverter converter = new StatusCodeConverter();
        assertEquals(204, converter.fromBytes("204 No Content".getBytes(StandardCharsets.US_ASCII)));
        NumberFormatException e = assertThrows(NumberFormatException.class, () -> converter.fromBytes("20".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Malformed status code 20", e.getMessage());
    }

    @Test
    public void http2SourceReportsCloseBeforeResetBeforeEnd() {
        Http2Connection connection = new Http2Connection("test", null, null);
        Http2Stream stream = new Http2Stream(3, connection, 65535);
        stream.source.buffer.writeUtf8("abc");
        SourceBuffer sink = new SourceBuffer();
        assertEquals(3L, stream.source.read(sink, 10));
        stream.source.finished = true;
        assertEquals(-1L, stream.source.read(sink, 10));
        stream.closeInternal(Http2ErrorCode.PROTOCOL_ERROR);
        assertEquals(Http2ErrorCode.PROTOCOL_ERROR, assertThrows(StreamResetException.class, () -> stream.source.read(sink, 10)).errorCode);
        stream.source.close();
        assertEquals("stream closed", assertThrows(IOException.class, () -> stream.source.read(sink, 10)).getMessage());
    }

    private static final class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(int value) {
            super(new byte[] {(byte) value});
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void messageReaderStopsAtAFailedParseAndDrainsTheRest() {
        List<Object> messages = new ArrayList<>();
        List<CallStatus> failures = new ArrayList<>();
        StreamState.Parser parser = stream -> {
            int value = ((ByteArrayInputStream) stream).read();
            if (value == 2) {
                throw new IllegalStateException("bad message");
            }
            return value;
        };
        StreamState state = new StreamState(new StreamState.Call(new TraceTag(), parser, failures::add),
                new RpcCallListener() {
                    @Override
                    public void onMessage(Object message) {
                        messages.add(message);
                    }
                });
        List<TrackedStream> streams = Arrays.asList(new TrackedStream(1), new TrackedStream(2), new TrackedStream(3));
        Iterator<TrackedStream> it = streams.iterator();
        new MessageReader(state, () -> it.hasNext() ? it.next() : null).run();
        assertEquals(Collections.singletonList(1), messages);
        assertEquals(1, failures.size());
        assertSame(state.status, failures.get(0));
        assertEquals("Failed to read message.", state.status.description);
        assertTrue(state.status.cause instanceof IllegalStateException);
        for (TrackedStream stream : streams) {
            assertTrue(stream.closed);
        }
        TrackedStream late = new TrackedStream(4);
        Iterator<TrackedStream> more = Collections.singletonList(late).iterator();
        new MessageReader(state, () -> more.hasNext() ? more.next() : null).run();
        assertEquals(1, messages.size());
        assertTrue(late.closed);
    }

    @Test
    public void cacheKeyHashesMethodRequestAndPresentHeadersAndOnlySafeUnaryCallsAreCached() {
        RpcMethodBuilder builder = RpcMethod.newBuilder();
        builder.type = RpcMethodType.UNARY;
        builder.fullMethodName = RpcMethod.fullMethodName("svc", "Read");
        builder.requestMarshaller = builder.responseMarshaller = new ProtoMarshaller(ReadGeoDataRequest.defaultInstance());
        builder.safe = true;
        RpcMethod safe = builder.build();
        builder.safe = false;
        RpcMethod unsafe = builder.build();
        RpcMetadataKey key = new RpcMetadataKey("x-user");
        CacheKeyInterceptor interceptor = new CacheKeyInterceptor(null, null, 1, TimeUnit.MINUTES, Collections.emptySet(),
                Collections.emptySet(), Collections.emptySet(), Collections.singleton(key), null, null);
        Object request = ReadGeoDataRequest.parseFrom(new byte[] {7, 8});
        RpcMetadata metadata = new RpcMetadata();
        String withoutHeader = CacheKeyInterceptor.computeCacheKey(interceptor, safe, request, metadata);
        assertEquals(Hashing.murmur3_128(0).hashBytes("svc/Read\u0007\u0008".getBytes(StandardCharsets.UTF_8)).toString(), withoutHeader);
        metadata.put(key, "u1");
        assertEquals(Hashing.murmur3_128(0).hashBytes("svc/Read\u0007\u0008u1".getBytes(StandardCharsets.UTF_8)).toString(),
                CacheKeyInterceptor.computeCacheKey(interceptor, safe, request, metadata));

        RpcCall call = new NoOpObserver();
        RpcChannel next = (method, options) -> call;
        assertTrue(interceptor.interceptCall(safe, RpcCallOptions.DEFAULT, next) instanceof CacheServingCall);
        assertSame(call, interceptor.interceptCall(unsafe, RpcCallOptions.DEFAULT, next));
    }

    @Test
    public void roundRobinStartsAtTheGivenIndexAndWraps() {
        Subchannel a = new Subchannel() {};
        Subchannel b = new Subchannel() {};
        Subchannel c = new Subchannel() {};
        RoundRobinPicker picker = new RoundRobinPicker(2, new ArrayList<>(Arrays.asList(a, b, c)));
        assertSame(c, picker.pickSubchannel().subchannel);
        assertSame(a, picker.pickSubchannel().subchannel);
        assertSame(b, picker.pickSubchannel().subchannel);
        assertTrue(picker.isSameSubchannels(new RoundRobinPicker(0, new ArrayList<>(Arrays.asList(c, a, b)))));
    }

    private static byte[][] labels(String... labels) {
        byte[][] result = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            result[i] = labels[i].getBytes(StandardCharsets.UTF_8);
        }
        return result;
    }

    @Test
    public void publicSuffixListLoadsAndMatchesWholeLabels() throws Exception {
        PublicSuffixDatabase database = PublicSuffixDatabase.INSTANCE;
        database.readTheList();
        assertEquals("co.uk", PublicSuffixDatabase.binarySearch(database.publicSuffixes, labels("www", "example", "co", "uk"), 2));
        assertNull(PublicSuffixDatabase.binarySearch(database.publicSuffixes, labels("www", "example", "co", "uk"), 1));
        assertEquals("www.ck", PublicSuffixDatabase.binarySearch(database.publicSuffixExceptions, labels("www", "ck"), 0));
    }
}
