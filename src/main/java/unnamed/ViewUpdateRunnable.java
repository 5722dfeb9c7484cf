/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 passes a context to an ad library call.
 * Any other kind runs one tick of a viewability timer. A tick measures how much of the tracked
 * view is visible and reports measurable stats that are due and match their expected visibility.
 * It also advances visibility stats that must stay visible long enough, and sends the collected
 * entries through StatReporter.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.inmobi.media.Ya;
import com.my.target.i;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public ViewUpdateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context context = (Context) target;
                Ya.a(context);
                return;
        }

        ViewabilityTimer timerCore = (ViewabilityTimer) target;
        // Elapsed time is in seconds since the timer started; 2500 ms gives 2.5.
        float elapsedTimeSec = (float) (SystemClock.elapsedRealtime() - timerCore.startTimeMs) / 1000;
        double totalAreaVisibleRatio = 0.0;
        Context viewContext = null;
        // A missing or cleared view leaves the visible measure at 0 and the context null, which
        // leads to the reset branch below.
        Reference weakReference = timerCore.viewReference;
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null) {
                totalAreaVisibleRatio = i.a(view);
                viewContext = view.getContext();
            }
        }

        StatTracker visibilityTracker = timerCore.visibilityTracker;
        StatTracker measurableTracker = timerCore.measurableTracker;
        ArrayList<MeasurableStat> measurableVisibilityStatList = measurableTracker.stats;
        boolean sendListEmpty = true;

        ArrayList<StatEntry> visibilityStatList = visibilityTracker.stats;
        // The tick does work only when at least one list still has entries.
        if (measurableVisibilityStatList.isEmpty() && visibilityStatList.isEmpty()) {
            sendListEmpty = false;
        }

        if (sendListEmpty) {
            if (viewContext != null) {
                ArrayList sections = new ArrayList<>();
                StatListener measurableVisibilityListener = measurableTracker.listener;
                // Only the tail is examined. Entries are popped while the last one's time does not
                // compare later than the elapsed time, so stats due soonest must sit at the end.
                while (!measurableVisibilityStatList.isEmpty() && FloatCompare.compare(measurableVisibilityStatList.get(measurableVisibilityStatList.size() - 1).timeSec, elapsedTimeSec) != 1) {
                    MeasurableStat stat = measurableVisibilityStatList.remove(measurableVisibilityStatList.size() - 1);
                    int minPercentViewedPercent = stat.minPercent;
                    boolean shouldBeDetached = stat.expectVisible;
                    boolean isDetached = (double) minPercentViewedPercent <= totalAreaVisibleRatio;
                    // A due stat is reported when the threshold being met equals expectVisible.
                    // Mismatched stats are popped without being reported.
                    if (isDetached && shouldBeDetached || !isDetached && !shouldBeDetached) {
                        sections.add(stat);
                    }
                }

                Iterator<StatEntry> iterator = visibilityStatList.iterator();
                while (iterator.hasNext()) {
                    StatEntry stat = iterator.next();
                    int minPercentViewable = stat.minPercent;
                    float weight = stat.ratio;
                    // ratio holds the time visibility began, or a negative value when not
                    // tracking, and weight is the visible time required. Example: min 50, weight 2
                    // and visible at 3.0 s starts tracking. Still visible at 5.5 s gives 2.5 ≥ 2,
                    // so the stat is reported if enabled and then removed. Falling below 50 resets
                    // it to -1.
                    boolean isTrackingNotStarted = weight < 0.0f;
                    if (totalAreaVisibleRatio < (double) minPercentViewable) {
                        stat.ratio = -1.0f;
                    } else if (isTrackingNotStarted) {
                        stat.ratio = elapsedTimeSec;
                    } else if (FloatCompare.compare(elapsedTimeSec - weight, stat.weight) != -1) {
                        if (stat.enabled) {
                            sections.add(stat);
                        }
                        iterator.remove();
                    }
                }

                if (!sections.isEmpty()) {
                    StatReporter.INSTANCE.send(sections, null, measurableVisibilityListener, 1, viewContext);
                }
            } else {
                // Without a view, each visibility stat restarts, so any partial visible time is
                // discarded.
                for (StatEntry stat : visibilityStatList) {
                    stat.ratio = -1.0f;
                }
            }
        }
    }
}
