package unnamed;

public interface CreationExtrasOwner {
   default CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.Empty.INSTANCE;
   }
}
