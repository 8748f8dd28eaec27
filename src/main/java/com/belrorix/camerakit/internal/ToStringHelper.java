/*
 * Builds strings of the form name{a=1, b=2} from values appended, in order, to a singly linked
 * list. head is an empty sentinel so that addValue can always link after tail, and toString walks
 * the list from head.next.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ToStringHelper {
    /**
     * The sentinel's own value is never printed.
     */
    public final ValueNode head = new ValueNode(0);
    public final String name;
    public boolean omitNullValues;
    public ValueNode tail;

    public ToStringHelper(String str) {
        ValueNode valueHolder = this.head;
        this.tail = valueHolder;
        this.omitNullValues = false;
        this.name = (String) Preconditions.checkNotNull(str);
    }

    @Override
    public final String toString() {
        // When omitNullValues is set, null entries are skipped entirely and get no separator.
        boolean z = this.omitNullValues;
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        String str = "";
        for (ValueNode valueHolder = this.head.next; valueHolder != null; valueHolder = valueHolder.next) {
            Object obj = valueHolder.value;
            if (!z || obj != null) {
                sb.append(str);
                String str2 = valueHolder.name;
                // An entry added with a null name prints only its value, as in name{x=1, 2}.
                if (str2 != null) {
                    sb.append(str2);
                    sb.append('=');
                }
                if (obj == null || !obj.getClass().isArray()) {
                    sb.append(obj);
                } else {
                    // An array is wrapped in a one-element array for deepToString and the outer
                    // brackets are trimmed, so an int array prints as [1, 2] instead of an
                    // identity string.
                    String deepToString = Arrays.deepToString(new Object[]{obj});
                    sb.append(deepToString, 1, deepToString.length() - 1);
                }
                // The separator is set only after the first printed entry, so nothing comes before
                // it.
                str = ", ";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Takes the value first and the name second, and returns this so calls can be chained.
     */
    public final ToStringHelper addValue(Object obj, String str) {
        ValueNode valueHolder = new ValueNode();
        this.tail.next = valueHolder;
        this.tail = valueHolder;
        valueHolder.value = obj;
        valueHolder.name = str;
        return this;
    }
}
