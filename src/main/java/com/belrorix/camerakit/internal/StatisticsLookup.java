/*
 * Finds the newest statistic for one metric key in a buffer of snapshots, where each snapshot is a
 * list of MetricStatistic. It throws IllegalStateException when no snapshot holds a statistic with
 * that id.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StatisticsLookup implements Mapper {
    public final NamedMetricKey key;

    public StatisticsLookup(NamedMetricKey key) {
        this.key = key;
    }

    public final Object apply(Object input) {
        ArgChecks.checkParameter((List) input, "statisticsBuffer");
        MetricKey target = this.key;
        // Starting the iterator at size() lets previous() step from the last element back to the
        // first.
        ListIterator listIterator = ((List) input).listIterator(((List) input).size());
        Object match;
        // Walk the buffer from newest to oldest until a snapshot holds the key.
        while (true) {
            match = null;
            if (!listIterator.hasPrevious()) {
                // input is cleared so that the code after the loop sees that no snapshot matched.
                input = null;
                break;
            }
            input = listIterator.previous();
            List list = (List) input;
            ArgChecks.checkExpression(list, "statistics");
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Statistics are matched by id alone, and within a snapshot the first one with the
                // id wins.
                if (ArgChecks.areEqual(((MetricStatistic) next).id, target.id)) {
                    match = next;
                    break;
                }
            }
            if (match != null) {
                break;
            }
        }
        // input now holds the newest snapshot that contains the key, or null if none did.
        List<MetricStatistic> snapshot = (List) input;
        if (snapshot != null) {
            MetricKey target2 = this.key;
            for (MetricStatistic statistic : snapshot) {
                if (ArgChecks.areEqual(statistic.id, target2.id)) {
                    match = statistic;
                    break;
                }
            }
            MetricStatistic found = (MetricStatistic) match;
            if (found != null) {
                return found;
            }
        }
        // For example, the buffer [[a], [b, a2]] with a's id returns a2 from the last snapshot,
        // while an empty buffer ends up here.
        throw new IllegalStateException("Statistics unavailable for " + this.key.id);
    }
}
