/*
 * Builds crash-report process details from the running processes that share the app's user id.
 * getRunningProcesses queries the activity manager, filters by uid and turns each process into a
 * details record. getCurrentProcessInfo searches that list for the current pid and builds a
 * fallback record when the pid is absent.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfoHelper {
   public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

   public static ArrayList getRunningProcesses(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      int uid = context.getApplicationInfo().uid;
      String processName = context.getApplicationInfo().processName;
      // If the service is missing or is not an ActivityManager, or it returns no list, processing
      // continues on an empty list and the result is empty.
      Object systemService = context.getSystemService("activity");
      boolean isActivityManager = systemService instanceof ActivityManager;
      List<ActivityManager.RunningAppProcessInfo> runningProcesses = null;
      ActivityManager manager;
      if (isActivityManager) {
         manager = (ActivityManager) systemService;
      } else {
         manager = null;
      }

      if (manager != null) {
         runningProcesses = manager.getRunningAppProcesses();
      }

      ArrayList allProcesses = (ArrayList) CollectionsKt.toMutableList(runningProcesses == null ? EmptyList.INSTANCE : runningProcesses);
      ArrayList sameUidProcesses = new ArrayList<>();
      int size = allProcesses.size();
      int i = 0;
      int i1 = 0;
      while (i1 < size) {
         Object o = allProcesses.get(i1);
         i1++;
         // Only processes with this app's uid are kept.
         if (((ActivityManager.RunningAppProcessInfo) o).uid == uid) {
            sameUidProcesses.add(o);
         }
      }

      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
      int size2 = sameUidProcesses.size();
      while (i < size2) {
         Object o = sameUidProcesses.get(i);
         i++;
         ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) o;
         ProcessDetailsValue.ProcessDetailsBuilder builder = new ProcessDetailsValue.ProcessDetailsBuilder();
         String processName1 = info.processName;
         if (processName1 == null) {
            // A process with no name aborts the whole call instead of being skipped.
            throw new NullPointerException("Null processName");
         } else {
            builder.name = processName1;
            builder.pid = info.pid;
            // Each flag bit is set right after its field is assigned: 1 after pid, 2 after
            // importance and 4 after isDefault.
            byte flags = (byte) (builder.flags | 1);
            builder.importance = info.importance;
            builder.flags = (byte) (flags | 2);
            // The record is marked as default when its name equals the application's configured
            // process name.
            builder.isDefault = Intrinsics.areEqual(processName1, processName);
            builder.flags |= 4;
            result.add(builder.build());
         }
      }

      return result;
   }

   public final CrashReport.Session.Event.AppState.ProcessDetails getCurrentProcessInfo(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      int myPid = android.os.Process.myPid();
      ArrayList list = getRunningProcesses(context);
      int size = list.size();
      int i = 0;
      Object o;
      // Linear search for the first record whose pid matches; reaching the end leaves o null.
      do {
         if (i >= size) {
            o = null;
            break;
         }

         o = list.get(i);
         i++;
      } while (((CrashReport.Session.Event.AppState.ProcessDetails)o).getPid() != myPid);

      CrashReport.Session.Event.AppState.ProcessDetails info = (CrashReport.Session.Event.AppState.ProcessDetails)o;
      if (info == null) {
         int sdkInt = Build.VERSION.SDK_INT;
         String processName;
         // The name source depends on the platform level: above 33 the process API, from 28 to 33
         // the Application method with null turned into an empty name, and below 28 an empty name.
         if (sdkInt > 33) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "{\n      Process.myProcessName()\n    }");
         } else if (sdkInt >= 28) {
            processName = Application.getProcessName();
            if (processName == null) {
               processName = "";
            }
         } else {
            processName = "";
         }

         ProcessDetailsValue.ProcessDetailsBuilder builder = new ProcessDetailsValue.ProcessDetailsBuilder();
         builder.name = processName;
         builder.pid = myPid;
         byte flags = (byte) (builder.flags | 1);
         // The fallback record uses importance 0 and isDefault false, with all three flag bits
         // set.
         builder.importance = 0;
         builder.isDefault = false;
         builder.flags = (byte) ((byte) (flags | 2) | 4);
         return builder.build();
      } else {
         return info;
      }
   }
}
