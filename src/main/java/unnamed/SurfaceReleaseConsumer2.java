/*
 * Callback that tears down a frame surface once a task finishes. It clears the player's current
 * task and result under the player's lock, then releases the SurfaceTexture and the Surface. Last,
 * it lowers the owner's pendingFrames count and tells the owner.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseConsumer2 implements Callback {
    public final GlRenderer owner;
    public final TaskRunner player;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseConsumer2(GlRenderer owner, TaskRunner player, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.player = player;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object o) {
        final GlRenderer owner = this.owner;
        final TaskRunner player = this.player;
        final SurfaceTexture texture = this.texture;
        final Surface surface = this.surface;
        final TaskRunner.TaskResult result = (TaskRunner.TaskResult)o;
        synchronized (player.lock) {
            player.currentTask = null;
            player.currentResult = null;
        }
        // The listener is removed before release so that no frame callback reaches a released
        // texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        owner.pendingFrames--;
        owner.onSurfaceReleased();
    }
}
