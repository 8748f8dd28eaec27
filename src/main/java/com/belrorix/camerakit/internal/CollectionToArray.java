package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.util.Collection;

/** Collection.toArray for collections that implement nothing else. */
public abstract class CollectionToArray {
    public static Object[] toArray(Collection collection) {
        return toArray(collection, new Object[0]);
    }

    /** Fills the array when it is large enough (a null after the items), else a new one of its type. */
    public static Object[] toArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object item : collection) {
            result[i++] = item;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
