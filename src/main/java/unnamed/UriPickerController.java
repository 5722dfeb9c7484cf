/*
 * Pairs an optional ResultListener for a picked Uri with a nested Callback that keeps a reference
 * to its owning controller.
 */
package unnamed;

import android.net.Uri;

public class UriPickerController {
    public ResultListener resultListener;

    public interface ResultListener {
        void onUriResult(Uri uri);
    }

    public static class Callback {
        public final UriPickerController outer;

        public Callback(UriPickerController outer) {
            this.outer = outer;
        }
    }
}
