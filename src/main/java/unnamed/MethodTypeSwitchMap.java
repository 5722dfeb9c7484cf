/*
 * Lookup table that turns each GeneratedMessageLite.MethodToInvoke constant into a case number
 * from 1 to 7 for switch statements over that enum. The array is sized from the enum when the
 * class loads and is indexed by ordinal, so a constant not listed here maps to 0, which matches no
 * numbered case. Each store sits in its own try block that swallows NoSuchFieldError, so a runtime
 * protobuf lacking one constant leaves only that entry at 0.
 */
package unnamed;

public final class MethodTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$LiteMessage$Operation = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
