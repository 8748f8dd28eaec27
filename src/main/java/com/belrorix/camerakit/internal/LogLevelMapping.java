/*
 * Maps each LogLevel ordinal to a case number, ERROR 1 through USER 5, for switching on log
 * levels.
 */
package com.belrorix.camerakit.internal;

public abstract class LogLevelMapping {
   // switch case index for each LogLevel ordinal
   public static final int[] $SwitchMap$com$snap$camerakit$internal$LogLevel;

   static {
      // Sized from the enum at run time, so constants not listed stay 0; each guarded assignment
      // skips a missing constant instead of failing class initialization.
      int[] cases = new int[LogLevel.values().length];
      try {
         cases[LogLevel.ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[LogLevel.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[LogLevel.INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[LogLevel.DEBUG.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[LogLevel.USER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$snap$camerakit$internal$LogLevel = cases;
   }
}
