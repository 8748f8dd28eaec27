package com.belrorix.camerakit.internal;

public abstract class ConnectionKindSwitchMap {
   // switch case index for each ConnectionKind ordinal
   public static final int[] $SwitchMap$com$snap$camerakit$internal$ConnectionKind;

   static {
      int[] cases = new int[ConnectionKind.values().length];
      cases[ConnectionKind.NONE.ordinal()] = 1;
      cases[ConnectionKind.UNKNOWN.ordinal()] = 2;
      cases[ConnectionKind.WIFI.ordinal()] = 3;
      cases[ConnectionKind.MOBILE.ordinal()] = 4;
      $SwitchMap$com$snap$camerakit$internal$ConnectionKind = cases;
   }
}
