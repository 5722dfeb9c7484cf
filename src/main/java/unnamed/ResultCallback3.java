/*
 * Callback contract that reports an error message, a list of results, or completion.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback3 {
    void onError(String str);

    void onResults(ArrayList arrayList);

    void onComplete();
}
