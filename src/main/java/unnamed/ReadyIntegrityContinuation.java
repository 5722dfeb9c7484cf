/*
 * Holds the suspension state of PlayIntegrityManager.readyIntegrity. On resumption, invokeSuspend
 * stores the result, marks label and re-enters readyIntegrity with this object so it can continue
 * where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "collage.common.playintegrity.PlayIntegrityManager", f = "PlayIntegrityManager.kt", l = {73}, m = "readyIntegrity")
public final class ReadyIntegrityContinuation extends ResourceLoader {
  public Object result;
  public int label;
  public final PlayIntegrityManager manager;

  public ReadyIntegrityContinuation(PlayIntegrityManager integrityManager, ResourceLoader continuation) {
    super(continuation);
    this.manager = integrityManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this continuation as resumed, so readyIntegrity reuses it instead of
    // creating a fresh one.
    this.label |= Integer.MIN_VALUE;
    return this.manager.readyIntegrity(this);
  }
}
