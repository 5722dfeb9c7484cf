/*
 * Base for API requests: the constructor requires non-null arguments, stores the network API and
 * the application context, and adds an x-firebase-gmpid header set to the options' application id.
 * ensureValid runs before each read from apiContext.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;

public abstract class FirebaseApiClientBase extends RequestBase {
    public FirebaseApiClientBase(@NonNull NetworkApi networkApi, @NonNull AppContextProvider apiContext) {
        this.headers = new HashMap();
        Preconditions.checkNotNull(networkApi);
        Preconditions.checkNotNull(apiContext);
        this.networkApi = networkApi;
        apiContext.ensureValid();
        this.context = apiContext.applicationContext;
        apiContext.ensureValid();
        addHeader("x-firebase-gmpid", apiContext.options.applicationId);
    }
}
