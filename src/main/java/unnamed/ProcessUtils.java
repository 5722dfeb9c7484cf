/*
 * Lists the running processes that share this app's uid. Each one becomes a ProcessInfo with its
 * pid, importance, name, and a flag that is true when its name equals the app's own process name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessUtils {
    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // The string "activity" is the Context.ACTIVITY_SERVICE key.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        // A missing activity manager or a null process list both lead to an empty result rather
        // than an exception.
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        Collection collection = MutableLists.toMutableList(runningAppProcesses);
        Collection arrayList = new ArrayList();
        for (Object next : collection) {
            // Only processes running under the app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        Iterable<ActivityManager.RunningAppProcessInfo> iterable = arrayList;
        // The filtered list is a Collection, so its real size is used as the capacity; 10 is used
        // only for a plain Iterable.
        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        Collection arrayList2 = new ArrayList(sizeOrDefault);
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : iterable) {
            String name = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(name, "runningAppProcessInfo.processName");
            arrayList2.add(new ProcessInfo(runningAppProcessInfo.pid, runningAppProcessInfo.importance, name, Intrinsics.areEqual(runningAppProcessInfo.processName, processName)));
        }
        return (ArrayList) arrayList2;
    }
}
