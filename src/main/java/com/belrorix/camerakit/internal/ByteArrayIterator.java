/*
 * Walks a byte array front to back, wrapping each byte in an UnsignedByte; the view is read-only,
 * so remove always throws.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator, MappedMarker {
   public final byte[] array;
   /**
    * Position of the next byte to return, starting at 0 and equal to array.length once exhausted.
    */
   public int index;

   public ByteArrayIterator(byte[] array) {
      ArgChecks.checkNotNullParam(array, "array");
      this.array = array;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object next() {
      int current = this.index;
      byte[] bytes = this.array;
      if (current < bytes.length) {
         this.index = current + 1;
         return new UnsignedByte(bytes[current]);
      } else {
         // Past the end the message is the current index, for example "3" for a three-byte array.
         throw new NoSuchElementException(String.valueOf(this.index));
      }
   }
}
