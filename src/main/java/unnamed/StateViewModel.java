package unnamed;

public final class StateViewModel extends ContextElement {
   public static final Factory FACTORY = new Factory();
   public boolean enabled;

   public StateViewModel() {
      super(FACTORY);
   }

   public static final class Factory implements ElementContext.Key<StateViewModel> {
   }
}
