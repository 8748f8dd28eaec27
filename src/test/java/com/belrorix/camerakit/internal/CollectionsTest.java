package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the rest of the SDK rests on. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void configurationIsRefusedWithoutAnApiToken() {
        Map extra = Collections.singletonMap("com.belrorix.camerakit.diagnostics.enable", "true");
        try {
            ApplicationConfigReader.loadConfiguration(RuntimeEnvironment.getApplication(), null, extra);
            throw new AssertionError("configuration without a token");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("API token is missing"));
        }
    }

    @Test
    public void nonNullKeyMapHidesTheNullKey() {
        HashMap backing = new HashMap();
        backing.put(null, new ArrayList());
        NonNullKeyMap map = new NonNullKeyMap(backing);
        assertTrue(map.isEmpty());
        assertEquals(0, map.size());
        backing.put("a", new ArrayList(Arrays.asList(1)));
        assertEquals(1, map.size());
        assertFalse(map.containsKey(null));
        assertNull(map.get(null));
        assertEquals(Collections.singleton("a"), map.keySet());
    }

    @Test
    public void unsignedBytesContainWhatTheyIterateAndStayReadOnly() {
        UByteArrayCollection bytes = new UByteArrayCollection(new byte[]{1, (byte) 200});
        ArrayList items = new ArrayList();
        bytes.iterator().forEachRemaining(items::add);
        assertTrue(bytes.containsAll(items));
        assertEquals(2, bytes.toArray().length);
        try {
            bytes.add(items.get(0));
            throw new AssertionError("added to a read-only collection");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void removingAMultimapKeyDropsItsValuesFromTheCount() {
        TreeMap backing = new TreeMap();
        backing.put("a", new ArrayList(Arrays.asList(1, 2)));
        backing.put("b", new ArrayList(Arrays.asList(3)));
        ListBackedMap multimap = new ListBackedMap(backing, ArrayList::new);
        multimap.totalSize = 3;
        assertTrue(multimap.asMapView().keySet().remove("a"));
        assertEquals(1, multimap.totalSize);
        assertEquals(Collections.singleton("b"), backing.keySet());
        multimap.asMapView().clear();
        assertEquals(0, multimap.totalSize);
        assertTrue(backing.isEmpty());
    }
}
