/*
 * Holds the saved state of a suspended writeData call on a FileDataStore. invokeSuspend stores the
 * resumed value and re-enters writeData with this object, whose label tells writeData where to
 * continue.
 */
package unnamed;

@ContinuationMetadata(
   c = "androidx.datastore.core.DataStoreImpl",
   f = "DataStoreImpl.kt",
   l = 368,
   m = "writeData$datastore_core",
   v = 1
)
public final class WriteDataContinuation extends ResourceLoader {

   public int label;
   public Object result;
   public final FileDataStore<Object> this$0;
   public WriteState stateHolder;

   public WriteDataContinuation(FileDataStore dataStore, ResourceLoader completion) {
      super(completion);
      this.this$0 = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.this$0.writeData(null, false, this);
   }
}
