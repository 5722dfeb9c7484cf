/*
 * Tracks the current native crash session over a file store. startSession records the id and
 * creates a session object for it. hasSessionData reports whether the store's native core for an
 * id has a file on disk or in-memory contents, and hasActiveSession applies that check to the last
 * started id.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public final class NdkSessionManager implements NativeCrashComponent {

  public final NativeCrashController fileStore;
  public String sessionId;
  public final boolean flushOnWrite;

  public NdkSessionManager(@NonNull NativeCrashController fileStore, boolean flushOnWrite) {
    this.fileStore = fileStore;
    this.flushOnWrite = flushOnWrite;
  }

  @Override
  @NonNull
  public final ReportWriterSwitch createSessionFile(@NonNull String sessionId) {
    return new ReportHandle(fileStore.getSessionFiles(sessionId));
  }

  @Override
  public final boolean hasSessionData(@NonNull String sessionId) {
    SessionFiles.NativeCore nativeCore = fileStore.getSessionFiles(sessionId).nativeCore;
    if (nativeCore != null) {
      File file = nativeCore.file;
      if (file != null && file.exists() || nativeCore.contents != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final synchronized void startSession(
      @NonNull String sessionId, long startedAtSeconds, @NonNull SessionMetadata mapping) {
    this.sessionId = sessionId;
    com.google.firebase.crashlytics.ndk.b session = new com.google.firebase.crashlytics.ndk.b(this, sessionId, startedAtSeconds, mapping);
    // The new session object is acted on further only when flushOnWrite is set.
    if (flushOnWrite) {
      session.a();
    }
  }

  @Override
  public final boolean hasActiveSession() {
    // The field is copied to a local so that a concurrent startSession cannot swap the id between
    // the null check and the lookup.
    String sessionId = this.sessionId;
    return sessionId != null && hasSessionData(sessionId);
  }
}
