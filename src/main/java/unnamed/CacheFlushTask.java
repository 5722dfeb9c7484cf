/*
 * Action whose run resumes the shared VideoPlayManager singleton instance.
 */
package unnamed;

public final class CacheFlushTask implements Action {
  @Override
  public final void run() {
    Object instanceLock = VideoPlayManager.instanceLock;
    VideoPlayManager.Companion.getInstance().resume();
  }
}
