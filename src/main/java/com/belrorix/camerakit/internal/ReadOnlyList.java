/*
 * Exposes a TypedList as an unmodifiable java.util.List: reads go to the delegate, addEntry
 * throws, and copyList returns this same object. Iteration uses ReadOnlyListCursor starting at the
 * requested index.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements TypedList, RandomAccess {
   public final TypedList delegate;

   public ReadOnlyList(TypedList delegate) {
      this.delegate = delegate;
   }

   public static TypedList unwrap(ReadOnlyList list) {
      return list.delegate;
   }

   @Override
   public final Object getItem(int index) {
      return this.delegate.getItem(index);
   }

   @Override
   public final Object get(int index) {
      // Elements are cast to String, so a delegate holding other types fails here with
      // ClassCastException.
      return (String)this.delegate.get(index);
   }

   @Override
   public final void addEntry(ByteChunk entry) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final TypedList copyList() {
      // Returning itself is enough because no method of this class changes the contents.
      return this;
   }

   @Override
   public final List asList() {
      return this.delegate.asList();
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final Iterator iterator() {
      return new ReadOnlyListCursor(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ReadOnlyListCursor(this, index);
   }
}
