/*
 * Key-set view over a multimap's backing map from keys to value collections. Reads delegate to the
 * map or its key set. Removals clear the value collections and subtract their sizes from the
 * owner's totalSize, keeping the multimap's total in step.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeysView extends BaseSet {

  public final Map map;
  public final MultimapBase owner;

  public MultimapKeysView(MultimapBase multimap, Map submap) {
    owner = multimap;
    // getClass() throws NullPointerException for a null map before the map is stored.
    submap.getClass();
    map = submap;
  }

  @Override
  public final void clear() {
    // Clears entry by entry through KeysIterator, advancing with next and then calling remove,
    // rather than calling map.clear().
    for (KeysIterator it = (KeysIterator) iterator();
         it.hasNext();
         it.remove()) {
      it.next();
    }
  }

  @Override
  public final boolean contains(Object key) {
    return map.containsKey(key);
  }

  @Override
  public final boolean containsAll(Collection c) {
    return map.keySet().containsAll(c);
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || map.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return map.keySet().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    Iterator entries = map.entrySet().iterator();
    return new KeysIterator(this, entries);
  }

  @Override
  public final boolean remove(Object key) {
    // Example: removing a key mapped to three values clears them, lowers totalSize by 3 and
    // returns true. A key mapped to an empty collection is removed but returns false, as is an
    // absent key.
    Collection collection = (Collection) map.remove(key);
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      owner.totalSize -= count;
      if (count > 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int size() {
    return map.size();
  }
}
