package com.belrorix.camerakit.internal;

public abstract class Defaults3 {
   public static final SharedDefaults shared = new SharedDefaults();
}
