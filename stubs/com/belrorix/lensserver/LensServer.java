// Stand-in for the camera SDK's lens server (the service behind remote lens groups, reached over
// the network by the SDK; no such service can be reached here): the lens groups it serves, each a
// list of lenses ({id, name}). It starts knowing no group, so remote groups are empty; only tests
// publish groups on it.
package com.belrorix.lensserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LensServer {
    private static final Map<String, List<String[]>> groups = new ConcurrentHashMap<>();

    private LensServer() {}

    /** The lenses of the group {@code groupId}, each {id, name}; none for a group it doesn't know. */
    public static List<String[]> lensesOf(String groupId) {
        List<String[]> lenses = groups.get(groupId);
        return lenses != null ? lenses : Collections.emptyList();
    }

    /** Serves {@code lenses} (each {id, name}) as the group {@code groupId}. */
    public static void publish(String groupId, List<String[]> lenses) {
        groups.put(groupId, lenses);
    }

    /** Forgets every group. */
    public static void reset() {
        groups.clear();
    }
}
