package unnamed;

public final class MethodTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$LiteMessage$Operation = new int[LiteMessage.Operation.values().length];

   static {
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LiteMessage$Operation[LiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
