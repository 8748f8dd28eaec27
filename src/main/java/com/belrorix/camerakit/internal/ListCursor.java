/*
 * Mutable position over a list that wraps the given ArrayList by reference and starts at index 0.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {

  public final List items;
  public int index = 0;

  public ListCursor(ArrayList items) {
    this.items = items;
  }
}
