/*
 * Finds the activities that accept ACTION_PROCESS_TEXT for plain text and reports their labels,
 * keyed by activity class name. The first getTargetLabels call queries the PackageManager and
 * caches the ResolveInfo results. Later calls reuse that cache and only reload the labels.
 * Construction also installs this object as the resolver of the given params.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public final class TextProcessTargetProvider implements TargetProvider, LabelSource {

    @NonNull
    public final PackageManager packageManager;

    @NonNull
    public final HashMap labelCache = new HashMap<>();
    /**
     * Null until the first getTargetLabels call and never refreshed after that, so activities
     * installed later are not listed.
     */
    public HashMap<String, ResolveInfo> resolveInfos;


    public TextProcessTargetProvider(@NonNull ProviderParams params) {
        packageManager = params.packageManager;
        params.resolver = this;
    }

    @Override
    public final void onRequest(@NonNull Request request) {
        ((ResultCarrier.Holder) request).getClass();
        throw null;
    }

    @Override
    public final void onEvent(@NonNull TargetProvider.Event event) {

    }

    public final HashMap getTargetLabels() {
        if (this.resolveInfos == null) {
            this.resolveInfos = new HashMap<>();

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PROCESS_TEXT);
            intent.setType("text/plain");

            // Above API 32 the query passes IntentFlags.queryFlags(); older versions pass 0.
            List<ResolveInfo> activities = Build.VERSION.SDK_INT > 32
                    ? this.packageManager.queryIntentActivities(intent, IntentFlags.queryFlags())
                    : this.packageManager.queryIntentActivities(intent, 0);

            for (ResolveInfo resolveInfo : activities) {
                HashMap<String, ResolveInfo> targets = this.resolveInfos;
                String component = resolveInfo.activityInfo.name;
                resolveInfo.loadLabel(this.packageManager).toString();
                // Keys are activity class names, so a later entry with the same name replaces an
                // earlier one.
                targets.put(component, resolveInfo);

            }
        }
        HashMap<String, String> labels = new HashMap<>();

        for (String component : this.resolveInfos.keySet()) {
            labels.put(component, resolveInfos.get(component).loadLabel(this.packageManager).toString());
        }
        return labels;
    }
}
