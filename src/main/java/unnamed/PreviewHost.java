package unnamed;

import android.os.Bundle;

/** The screen that takes the AI picture on to the camera preview (GalleryActivity): told by ImageLoadingFragment when it is ready. */
public interface PreviewHost {
    void onResult(Bundle bundle);
}
