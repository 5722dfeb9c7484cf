/*
 * Result states of a read step. Ok carries a value, and Eos extends Ok to carry a final value
 * while marking end of stream. Because of that, a check for Ok also matches Eos, so a caller that
 * must tell them apart has to test Eos first. Consume and Retry each carry one boolean, reported
 * through ConsumableState.shouldContinue. Each toString prints the state name and its field, for
 * example State.Retry(false).
 */
package unnamed;

public interface ReadState<T> {
   public static final class Eos<T> extends ReadState.Ok<T> {
      public Eos() {
         super(null);
         throw null;
      }

      public Eos(T value) {
         super(value);
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("State.Eos(");
         builder.append(this.value);
         builder.append(')');
         return builder.toString();
      }
   }

   public interface ConsumableState extends ReadState {
      boolean shouldContinue();
   }

   public static class Ok<T> implements ReadState<T> {
      /**
       * Not checked for null; a null value prints as State.Ok(null).
       */
      public final T value;

      public Ok(T value) {
         this.value = value;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("State.Ok(");
         builder.append(this.value);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Consume and Retry behave identically and differ only in type and toString text, so callers
    * tell them apart with instanceof.
    */
   public static final class Consume implements ReadState.ConsumableState {
      public final boolean consume;

      public Consume(boolean consume) {
         this.consume = consume;
      }

      @Override
      public final boolean shouldContinue() {
         return this.consume;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("State.Consume(");
         builder.append(this.consume);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Retry implements ReadState.ConsumableState {
      public final boolean consume;

      public Retry(boolean consume) {
         this.consume = consume;
      }

      @Override
      public final boolean shouldContinue() {
         return this.consume;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("State.Retry(");
         builder.append(this.consume);
         builder.append(')');
         return builder.toString();
      }
   }
}
