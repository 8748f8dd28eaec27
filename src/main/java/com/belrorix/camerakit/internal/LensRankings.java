/*
 * Turns a list of lens orders into prioritized fetch requests. Lenses named by the lens source,
 * with the primary lens first, are sorted ahead of the rest. Each order is then expanded into lens
 * items, and every item receives a rank between the two edges of a range. Listed lenses use the
 * visible range; all other lenses use the default range. Items earlier in the sequence rank
 * higher. When the same item appears more than once, a later entry with higher priority replaces
 * the earlier one.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class LensRankings {
    public static final PairValue DEFAULT_RANGE;
    public static final PairValue VISIBLE_RANGE;

    static {
        // The two ranges share the middle edge: the default range runs from the low edge to the
        // mid edge, and the visible range runs from the mid edge to the edge of
        // RequestPolicy.DEFAULT.
        LowRankEdge lowEdge = LowRankEdge.INSTANCE;
        MidRankEdge midEdge = MidRankEdge.INSTANCE;
        DEFAULT_RANGE = new PairValue(lowEdge, midEdge);
        RequestPolicy highEdge = RequestPolicy.DEFAULT;
        VISIBLE_RANGE = new PairValue(midEdge, highEdge);
    }

    public static final List buildLensEntries(List lensOrders, LensSource lensSource, ValueMapper toLensItem) {
        List all;
        // Only a LensSourceBase names visible lenses. Its primary id is placed first and
        // duplicates are removed, so the index of each id in all decides the sort order. Any other
        // source gives an empty list, which puts every item in the default range.
        if (lensSource instanceof LensSourceBase) {
            LensSourceBase lensSourceBase = (LensSourceBase) lensSource;
            ArrayList secondaryLensIds = new ArrayList(new ArrayView(new CacheKey[]{lensSourceBase.primaryLensId}, true));
            secondaryLensIds.addAll(lensSourceBase.otherLensIds);
            all = ListOps.toList((Iterable) ListOps.distinct((Iterable) secondaryLensIds));
        } else {
            all = Emptys.LIST;
        }
        // The sort places lenses found in all first, ordered by their index there.
        // compareLensOrder treats every unlisted lens as equal to every other unlisted lens.
        Iterable lensOrderAll = ListOps.sortedWith(lensOrders, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return LensRankings.compareLensOrder(all, (LensOrder) obj, (LensOrder) obj2);
            }
        });
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (LensOrder order : (Iterable<LensOrder>) lensOrderAll) {
            Object objA = toLensItem.apply(order);
            boolean zContains = all.contains(order.lensId);
            // A SingleItem with a null item adds nothing. Any mapper result that is neither a
            // SingleItem nor a ListItems is skipped.
            if (objA instanceof SingleItem) {
                LensItem item = ((SingleItem) objA).item;
                if (item != null) {
                    linkedHashSet.add(new RankedItem(item, zContains, 0));
                }
            } else if (objA instanceof ListItems) {
                List list = ((ListItems) objA).items;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    int i = 0;
                    int i2 = 0;
                    while (it.hasNext()) {
                        LensItem lensItem = (LensItem) it.next();
                        int next;
                        // An optional DeviceAssetRequest that follows at least one earlier counted
                        // item has its offset lowered. Trace for items A, optional B, optional C,
                        // D: A gets offset 0 and i becomes 1. For B, i - i2 = 1, so i2 becomes 1,
                        // i becomes 0 and B gets offset 0. For C, i is 2 and i2 becomes 2, so C
                        // gets offset 0. D gets offset 3.
                        if ((lensItem instanceof DeviceAssetRequest) && ((DeviceAssetRequest) lensItem).assetRequest.requirement != Requirement.REQUIRED && i - i2 > 0) {
                            next = i + 1;
                            i2++;
                            i -= i2;
                        } else {
                            next = i + 1;
                        }
                        linkedHashSet.add(new RankedItem(lensItem, zContains, i));
                        i = next;
                    }
                }
            }
        }
        // When no order produced an item, the result is an empty list.
        if (linkedHashSet.isEmpty()) {
            return Emptys.LIST;
        }
        if (linkedHashSet.size() > 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            int i3 = 0;
            for (Object obj : linkedHashSet) {
                // i3 is the item's position in the set's insertion order. The guard throws
                // ArithmeticException once the counter has wrapped to a negative value.
                int iCheckIndexOverflow = i3 + 1;
                if (i3 < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                RankedItem rankedItem = (RankedItem) obj;
                LensItem lensItem2 = rankedItem.item;
                boolean zC = rankedItem.visible;
                int i4 = rankedItem.offset;
                PairValue rankRange = zC ? VISIBLE_RANGE : DEFAULT_RANGE;
                RankEdge rankEdge = (RankEdge) rankRange.first;
                RankEdge upperEdge = (RankEdge) rankRange.second;
                // The step is never a division by zero, because this branch requires more than one
                // item, and the integer division truncates. For example, edges of 200 and 600 with
                // 5 items give a step of 100. An item at position 2 with offset 0 then ranks 600 -
                // 200 = 400, and with offset 2 it ranks 600, before the result is clamped to
                // 0..1000.
                long step = (upperEdge.value() - rankEdge.value()) / (linkedHashSet.size() - 1);
                long rank = upperEdge.value() - (i3 - i4) * step;
                // Keep the rank within 0..1000.
                if (rank >= 0L) {
                    if (rank > 1000L) {
                        rank = 1000L;
                    }
                } else {
                    rank = 0L;
                }
                FetchRequest lensEntryA = LensItem.withPriority(lensItem2, new LensRank(rank, zC));
                FetchRequest lensEntry = (FetchRequest) linkedHashMap.get(lensEntryA.item);
                // A repeated item replaces the stored entry only when compareTo returns exactly 1.
                // The LinkedHashMap keeps each item at the position where it was first inserted.
                if (lensEntry == null || lensEntryA.priority.compareTo(lensEntry.priority) == 1) {
                    linkedHashMap.put(lensEntryA.item, lensEntryA);
                }
                i3 = iCheckIndexOverflow;
            }
            return ListOps.toList((Iterable) linkedHashMap.values());
        }
        Collection collection = linkedHashSet;
        if (collection.size() != 1) {
            return Emptys.LIST;
        }
        // Here the set holds a single item, which takes the upper edge of its range as its rank
        // with no stepping applied.
        RankedItem rankedItem2 = (RankedItem) ListOps.first(collection);
        LensItem lensItem3 = rankedItem2.item;
        boolean z = rankedItem2.visible;
        List listSingletonList = Collections.singletonList(LensItem.withPriority(lensItem3, new LensRank(((RankEdge) (z ? VISIBLE_RANGE : DEFAULT_RANGE).second).value(), z)));
        Checks.checkExpression(listSingletonList, "singletonList(element)");
        return listSingletonList;
    }

    /**
     * Compares two orders by where their lens ids first appear in the visible list, using a linear
     * scan with Checks.areEqual. If both ids are found, the result is the difference of their
     * indexes; for example, indexes 3 and 1 give 2. If only one is found, that one sorts first. If
     * neither is found, the result is 0.
     */
    public static final int compareLensOrder(List list, LensOrder lensOrder, LensOrder lensOrder2) {
        Checks.checkParameter(list, "$visibleLenses");
        Iterator it = list.iterator();
        int iIndexOf = 0;
        while (true) {
            if (!it.hasNext()) {
                iIndexOf = -1;
                break;
            }
            if (Checks.areEqual((CacheKey) it.next(), lensOrder.lensId)) {
                break;
            }
            iIndexOf++;
        }
        Iterator it2 = list.iterator();
        int iIndexOf2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                iIndexOf2 = -1;
                break;
            }
            if (Checks.areEqual((CacheKey) it2.next(), lensOrder2.lensId)) {
                break;
            }
            iIndexOf2++;
        }
        if (iIndexOf >= 0 || iIndexOf2 >= 0) {
            return iIndexOf < 0 ? 1 : iIndexOf2 < 0 ? -1 : iIndexOf - iIndexOf2;
        }
        return 0;
    }
}
