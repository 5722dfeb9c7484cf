/*
 * Decides whether a work item may run by checking seven constraint listeners built over shared
 * system trackers for charging, battery, storage and network state. replaceTrackedWorkSpecs sets
 * which work each listener watches and reattaches this object as their callback. isEligible
 * returns false when a listener that holds a value finds it constraining and watches the given id.
 * clearTrackedWork drops all watched ids. All three methods hold the same lock, so they never
 * interleave.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener.OnConstraintsStateChangedCallback {
    public static final String TAG = Logger3.tagWithPrefix("WorkConstraintsTracker");
    @Nullable
    public final WorkConstraintsCallback listener;
    public final Object lock;
    public final ConstraintListener<?>[] trackers;

    public WorkConstraintsTracker(@NonNull Context context, @NonNull TaskExecutor taskExecutor, @Nullable WorkConstraintsCallback callback) {
        // The trackers are obtained with the application context rather than the caller's context.
        context = context.getApplicationContext();
        this.listener = callback;
        // Four of the listeners are built on the same network state tracker.
        this.trackers = new ConstraintListener[]{new InvertedFlagFilter(Trackers.getInstance(context, taskExecutor).batteryChargingTracker), new InvertingFilter(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker), new StorageNotLowConstraint(Trackers.getInstance(context, taskExecutor).storageNotLowTracker), new NetworkConnectedConstraint(Trackers.getInstance(context, taskExecutor).networkStateTracker), new UnmeteredConstraint(Trackers.getInstance(context, taskExecutor).networkStateTracker), new NotRoamingConstraint(Trackers.getInstance(context, taskExecutor).networkStateTracker), new MeteredConstraint(Trackers.getInstance(context, taskExecutor).networkStateTracker)};
        this.lock = new Object();
    }

    public final boolean isEligible(@NonNull String workSpecId) {
        synchronized (this.lock) {
            ConstraintListener[] constraintTrackerArr = this.trackers;
            int length = constraintTrackerArr.length;
            int i = 0;
            while (true) {
                boolean z = true;
                if (i >= length) {
                    return true;
                }
                ConstraintListener tracker = constraintTrackerArr[i];
                // A listener with no value yet counts as not constraining, so work stays eligible
                // until its tracker reports a state.
                Object obj = tracker.currentValue;
                if (obj == null) {
                    z = false;
                }
                // For example, if the charging listener holds a value it treats as constrained and
                // watches "a", isEligible("a") returns false, while isEligible("b") can still
                // return true.
                if (z && tracker.isConstrained(obj) && tracker.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger3.get().debug(TAG, "Work " + workSpecId + " constrained by " + tracker.getClass().getSimpleName());
                    return false;
                }
                i++;
            }
        }
    }

    /**
     * Works in three passes: detach every listener's callback and notify it with null, replace the
     * watched work on all of them, then attach this object and notify each one with its current
     * value. Detaching first means the replace pass runs with no callback set on any listener.
     */
    public final void replaceTrackedWorkSpecs(@NonNull Collection works) {
        synchronized (this.lock) {
            for (ConstraintListener tracker : this.trackers) {
                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentValue);
                }
            }
            for (ConstraintListener<?> tracker : this.trackers) {
                tracker.replace(works);
            }
            for (ConstraintListener tracker : this.trackers) {
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentValue);
                }
            }
        }
    }

    public final void clearTrackedWork() {
        synchronized (this.lock) {
            for (ConstraintListener tracker : this.trackers) {
                ArrayList workSpecs = tracker.matchingWorkSpecIds;
                // Only listeners that were watching something are unregistered from their tracker;
                // listeners with empty lists are left as they are.
                if (!workSpecs.isEmpty()) {
                    workSpecs.clear();
                    tracker.constraintTracker.removeListener(tracker);
                }
            }
        }
    }
}
