/*
 * A mutable holder for one Uri, null until it is set.
 */
package unnamed;

import android.net.Uri;

public class UriRequest {
    public Uri uri;
}
