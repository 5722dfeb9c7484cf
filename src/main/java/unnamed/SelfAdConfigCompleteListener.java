/*
 * After a Firebase Remote Config fetch completes, activates the fetched values and saves the
 * "self_ad_config" string through SelfAdConfigStore for the given context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SelfAdConfigCompleteListener implements OnCompleteListener {
    public final FirebaseRemoteConfig configStore;
    public final Context appContext;

    public SelfAdConfigCompleteListener(FirebaseRemoteConfig remoteConfigManager2, Context context) {
        this.configStore = remoteConfigManager2;
        this.appContext = context;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        configStore.activate();
        String config = configStore.getString("self_ad_config");
        SelfAdConfigStore.save(appContext, config);
    }
}
