/*
 * Declares two asynchronous loads, one for a request with optional options and one default, each
 * giving a pending NamedFunction result.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ImageLoader {


    AsyncResults.Pending<NamedFunction> load(LoadRequest request, @Nullable LoadOptions options);

    AsyncResults.Pending<NamedFunction> loadDefault();
}
