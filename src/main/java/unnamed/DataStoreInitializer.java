/*
 * Opens the storage connection for a file-backed data store. It resolves the file to its canonical
 * path and registers that path in a shared set of active files under a lock. It then builds a
 * StorageConnection from the config's serializer, a coordinator produced for that file and an
 * action bound to it. Registering the same path a second time fails, because the set is static and
 * shared by every instance.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreInitializer implements NoArgFunction {
   public final FileDataStore storage;

   public DataStoreInitializer(FileDataStore storage) {
      this.storage = storage;
   }

   @Override
   public final Object invoke() {
      try {
         FileStorageConfig config = this.storage.storageConfig;
         File canonicalFile = ((File) config.produceFile.invoke()).getCanonicalFile();
         synchronized (FileStorageConfig.activeFilesLock) {
            String absolutePath = canonicalFile.getAbsolutePath();
            Set activeFiles = FileStorageConfig.activeFiles;
            // The check and the add happen under the same lock, so two stores racing on one path
            // cannot both register; the second one gets IllegalStateException.
            if (activeFiles.contains(absolutePath)) {
               String message = "There are multiple DataStores active for the same file: " + absolutePath
                       + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
               throw new IllegalStateException(message.toString());
            }
            Intrinsics.checkNotNull(absolutePath);
            activeFiles.add(absolutePath);
         }
         return new StorageConnection<>(canonicalFile, config.serializer, (ProcessCoordinator) config.coordinatorProducer.invoke(canonicalFile), new ActionInvoker(canonicalFile, 1));
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions such as IOException without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
