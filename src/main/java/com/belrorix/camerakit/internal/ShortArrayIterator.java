package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a short array, boxing each value in UShortValue.
 */
public final class ShortArrayIterator
  implements Iterator, b33
{
  public int index;
  public final short[] array;
  
  public ShortArrayIterator(short[] array)
  {
    ArgChecks.d(array, "array");
    // Kept by reference, so later writes to the array are visible while iterating.
    this.array = array;
  }
  
  @Override
  public final boolean hasNext()
  {
    return index < array.length;
  }
  
  @Override
  public final void remove()
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
  
  @Override
  public final Object next()
  {
    int i = index;
    short[] values = array;
    if (i < values.length)
    {
      index = (i + 1);
      return new UShortValue(values[i]);
    }
    // The message is the current index, which equals array.length here.
    throw new NoSuchElementException(String.valueOf(index));
  }
}
