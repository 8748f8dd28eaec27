/*
 * Holds a battery reading, an integer remaining capacity and a charging flag, as a lite message.
 * One shared default instance is registered with LiteMessage in the static block. dynamicMethod
 * answers the base class's requests for new instances, builders, schema info, that default
 * instance and a lazily created parser. Values change only through the static setters, which write
 * into the given message in place.
 */
package com.belrorix.camerakit.internal;

public final class BatteryState extends LiteMessage {
   public static final int REMAINING_CAPACITY_FIELD_NUMBER = 1;
   public static final int CHARGING_FIELD_NUMBER = 2;
   private int remainingCapacity_;
   private boolean charging_;
   private static final BatteryState DEFAULT_INSTANCE = new BatteryState();
   private static volatile Parser PARSER;

   public final boolean isCharging() {
      return this.charging_;
   }

   public final int getRemainingCapacity() {
      return this.remainingCapacity_;
   }

   public static DefaultSetup newBuilder() {
      return (DefaultSetup)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BatteryState();
      case NEW_BUILDER:
         return new DefaultSetup();
      case BUILD_MESSAGE_INFO:
         // The names are strings equal to the two private field names, so renaming a field needs
         // this array changed to stay in step.
         Object[] fields = new Object[]{"remainingCapacity_", "charging_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking: the volatile PARSER is read once without a lock, then read
         // again under the class lock, so racing callers create at most one parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(BatteryState.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1, and the matching set request is ignored by returning null.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static BatteryState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static BatteryState defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setRemainingCapacity(BatteryState message, int remainingCapacity_) {
      message.remainingCapacity_ = remainingCapacity_;
   }

   public static void setCharging(BatteryState message, boolean charging_) {
      message.charging_ = charging_;
   }

   static {
      LiteMessage.registerDefaultInstance(BatteryState.class, DEFAULT_INSTANCE);
   }
}
