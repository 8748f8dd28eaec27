package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.Test;
import sun.misc.Unsafe;

/** The wire rules the SDK's messages rest on. */
public class ProtoTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ProtoWriter writer = new ProtoWriter(new CodedOutput(out));

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void writerUsesEachTypesWireEncoding() throws Exception {
        writer.writeSInt32(1, -1);       // zigzag: -1 -> 1
        writer.writeSInt64(1, 1);        // zigzag: 1 -> 2
        writer.writeUInt32(2, 300);      // varint, two bytes
        writer.writeFixed32(3, 1);       // four little-endian bytes, wire type 5
        writer.writeSFixed64(4, -2);     // eight bytes, wire type 1
        writer.writeInt64(1, -1);        // varint of the 64-bit value, ten bytes
        assertArrayEquals(bytes(0x08, 1, 0x08, 2, 0x10, 0xAC, 0x02, 0x1D, 1, 0, 0, 0,
                0x21, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF,
                0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), out.toByteArray());
    }

    @Test
    public void unknownFieldsAreKeptInOrderAndWrittenBackWithTheirSize() throws Exception {
        UnknownFields group = UnknownFields.newInstance();
        group.storeField(1 << 3, 5L);
        UnknownFields fields = UnknownFields.newInstance();
        fields.storeField(2 << 3 | 2, new ProtoBytes(bytes('a', 'b')));
        fields.storeField(1 << 3, 150L);
        UnknownFields more = UnknownFields.newInstance();
        more.storeField(3 << 3 | 3, group);
        more.storeField(4 << 3 | 5, 7);
        UnknownFields merged = UnknownFields.mergeFrom(fields, more);
        merged.writeTo(writer);
        byte[] expected = bytes(0x12, 2, 'a', 'b', 0x08, 0x96, 0x01, 0x1B, 0x08, 5, 0x1C, 0x25, 7, 0, 0, 0);
        assertArrayEquals(expected, out.toByteArray());
        assertEquals(expected.length, merged.getSerializedSize());
        try {
            UnknownFields.DEFAULT_INSTANCE.storeField(8, 1L);
            throw new AssertionError("the shared empty set took a field");
        } catch (UnsupportedOperationException expectedFailure) {
            assertEquals(0, UnknownFields.DEFAULT_INSTANCE.count);
        }
    }

    static final class Holder {
        int word;
    }

    @Test
    public void byteWritesTouchOnlyTheirByteOfTheWord() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        long offset = unsafe.objectFieldOffset(Holder.class.getDeclaredField("word"));
        Holder holder = new Holder();
        holder.word = 0x11223344;
        MemoryAccessor accessor = new UnsafeMemoryAccessor(unsafe);
        accessor.putByte(holder, offset + 1, (byte) 0x7F);
        assertEquals(0x11227F44, holder.word);
        accessor.putBoolean(holder, offset, true);
        assertTrue(accessor.getBoolean(holder, offset));
        assertEquals(0x11227F01, holder.word);
    }

    @Test
    public void enumMapsFindConstantsByWireNumberOnly() {
        assertEquals(ResponseCode.TIMEOUT, new ResponseCodeMap().findValueByNumber(6));
        assertNull(new ResponseCodeMap().findValueByNumber(-1));
        assertEquals(ConnectivityType.CONNECTIVITY_TYPE_WIFI, new ConnectivityTypeMap().findValueByNumber(1));
    }

    @Test
    public void builderCopiesOnWriteAfterBuildAndLeavesTheDefaultInstanceAlone() {
        DefaultSetup builder = BatteryState.newBuilder();
        builder.copyOnWrite();
        BatteryState.setRemainingCapacity((BatteryState) builder.instance, 80);
        BatteryState.setCharging((BatteryState) builder.instance, true);
        BatteryState first = (BatteryState) builder.build();
        builder.copyOnWrite();
        BatteryState.setCharging((BatteryState) builder.instance, false);
        BatteryState second = (BatteryState) builder.build();
        assertTrue(first.isCharging());
        assertFalse(second.isCharging());
        assertEquals(80, second.getRemainingCapacity());
        assertEquals(0, BatteryState.getDefaultInstance().getRemainingCapacity());
        assertEquals(BatteryState.getDefaultInstance(), BatteryState.newBuilder().build());
    }

    @Test
    public void messagesAreEqualByTheirFields() {
        MessageBuilder a = CommonEvent.newBuilder();
        MessageBuilder b = CommonEvent.newBuilder();
        CommonEvent.setAppId((CommonEvent) a.instance, "app");
        CommonEvent.setAppId((CommonEvent) b.instance, "app");
        assertEquals(a.build(), b.build());
        assertEquals(a.build().hashCode(), b.build().hashCode());
        b.copyOnWrite();
        CommonEvent.setSessionId((CommonEvent) b.instance, "s");
        assertNotEquals(a.build(), b.build());
    }

    @Test
    public void eachDispatchNameAnswersTheRuntimesCalls() {
        // RankingItem answers through dispatch, ConnectedLensesEvent through a, BatteryState through dynamicMethod.
        assertSame(RankingItem.getDefaultInstance(),
                RankingItem.getDefaultInstance().dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE));
        assertTrue(RankingItem.newBuilder().build() instanceof RankingItem);
        assertTrue(ConnectedLensesEvent.defaultInstance().dynamicMethod(MethodToInvoke.NEW_BUILDER)
                instanceof ConnectedLensesEventBuilder);
        assertEquals((byte) 1, BatteryState.getDefaultInstance().dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED));
        assertTrue(ShareEventMessage.newBuilder().build() instanceof ShareEventMessage);
    }

    private static LiteMessage parse(byte[] input) {
        return new ProtoParser(EmptyMessage.getDefaultInstance()).parseFrom(new CodedInput(new ByteArrayInputStream(input)));
    }

    @Test
    public void fieldlessMessageParsesIntoUnknownFieldsAndStreamsThemBack() throws Exception {
        byte[] input = bytes(0x08, 0x96, 0x01, 0x12, 2, 'a', 'b', 0x1B, 0x08, 5, 0x1C, 0x25, 7, 0, 0, 0,
                0x29, 1, 0, 0, 0, 0, 0, 0, 0);
        LiteMessage message = parse(input);
        assertEquals(input.length, message.getSerializedSize());
        InputStream stream = new ProtoParser(EmptyMessage.getDefaultInstance()).toStream(message);
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        for (int b; (b = stream.read()) != -1; ) {
            copy.write(b);
        }
        assertArrayEquals(input, copy.toByteArray());
        assertSame(SchemaRegistry.instance.getSchema(EmptyMessage.class), SchemaRegistry.instance.getSchema(EmptyMessage.class));
        // A stray end-group tag, an unclosed group and a cut-off field are all invalid input.
        for (byte[] bad : new byte[][] {bytes(0x08, 1, 0x0C), bytes(0x1B, 0x08, 5), bytes(0x12, 3, 'a')}) {
            assertThrows(InvalidProtoException.class, () -> parse(bad));
        }
        assertThrows(UnsupportedOperationException.class, () -> SchemaRegistry.instance.getSchema(String.class));
    }

    @Test
    public void mapSizesFollowTheWireTypesAndMergingCopiesAFrozenMap() {
        MapFieldData map = MapFieldUtil.mergeMaps(MapFieldData.EMPTY, new MapFieldData(Collections.singletonMap("a", -1)));
        assertTrue(MapFieldData.EMPTY.isEmpty());
        MapEntryInfo sint32 = new MapEntryInfo(new MapEntryMetadata(WireFieldType.STRING, WireFieldType.SINT32));
        MapEntryInfo int32 = new MapEntryInfo(new MapEntryMetadata(WireFieldType.STRING, WireFieldType.INT32));
        // tag, entry length, then key (tag, length, 'a') and value: zigzag -1 is one byte, int32 -1 ten.
        assertEquals(1 + 1 + 3 + 2, MapFieldUtil.computeMapSize(5, map, sint32));
        assertEquals(1 + 1 + 3 + 11, MapFieldUtil.computeMapSize(5, map, int32));
        assertSame(map, MapFieldUtil.mergeMaps(map, new MapFieldData(Collections.singletonMap("b", 2))));
        assertEquals(2, map.size());
    }

    @Test
    public void newInstanceIsAFreshMessageAndLeavesTheDefaultAlone() {
        RankingItem item = RankingItem.newInstance();
        RankingItem.setId(item, "lens-1");
        assertEquals(new RankingItem(), RankingItem.getDefaultInstance());
    }
}
