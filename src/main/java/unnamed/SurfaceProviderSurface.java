package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A {@link am1} of format {@link ImageFormat#PRIVATE} whose {@link Surface} comes from its owner.
 */

public final class SurfaceProviderSurface extends am1 {

  public final TaskRunner owner;

  public SurfaceProviderSurface(TaskRunner owner, Size size) {
    super(ImageFormat.PRIVATE, size);
    this.owner = owner;
  }

  /** Gets the owner's future of the {@link Surface}. */
  @Override
  public final ListenableFuture<Surface> getSurface() {
    return owner.f;
  }
}
