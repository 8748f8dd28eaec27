/*
 * List extension adding item access, a List view, ByteChunk entries and copies.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public interface TypedList extends List {
  Object getItem(int i);

  List asList();

  void addEntry(ByteChunk value);

  TypedList copyList();
}
