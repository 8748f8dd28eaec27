/*
 * Shared ut instance, built with argument 0 in the static initializer and exposed as INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class st
  extends ut
{
  public static final st INSTANCE;
  
  static
  {
    st instance = new st();
    INSTANCE = instance;
  }
  
  public st()
  {
    super(0);
  }
}
