/*
 * A provider whose value is a map. Each get calls every entry's provider and returns a new
 * read-only map of the results, in the insertion order of the backing LinkedHashMap.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableProviderMap extends AbstractProviderMap {
    public static final int EMPTY_COUNT;

    static {
        EMPTY_COUNT = 0;
        ConstantFactory.create(Collections.emptyMap());
    }

    public UnmodifiableProviderMap(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        // For example, 10 providers give a capacity of 10 / 0.75 + 1, which truncates from 14.33
        // to 14, while 2 providers give a capacity of 3.
        int size = this.providers.size();
        // Initial capacity large enough to hold all entries without rehashing.
        Map map = new LinkedHashMap<>(size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            map.put(entry.getKey(), ((InstanceProvider) entry.getValue()).get());
        }
        // A fresh map is built on every call, so each get invokes all providers again rather than
        // reusing earlier results.
        return Collections.unmodifiableMap(map);
    }
}
