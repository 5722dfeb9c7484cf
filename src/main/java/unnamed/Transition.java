/*
 * Base for animated view changes. Subclasses record property values into start and end l86 sets.
 * createAnimators pairs those records and asks createAnimator for an Animator wherever one side is
 * missing or isTransitionRequired reports a change. Every new animator is registered with an
 * AnimationInfo in a per-thread map shared by all transitions, which supports duplicate checks and
 * lets pause and resume find animators by window. runAnimators applies duration, delay and
 * interpolator and starts the queue, while start and endTransition bracket the run so listeners
 * see one start and one end callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowId;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public abstract class Transition implements Cloneable {
    public static final int[] DEFAULT_ORDER = {2, 1, 3, 4};
    /**
     * Default for pathMotion, a single straight segment from the start point to the end point;
     * setPathMotion(null) falls back to it instead of storing null.
     */
    public static final k73 STRAIGHT_PATH_MOTION = new k73() {
        @Override
        public final Path a(float startX, float startY, float endX, float endY) {
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            return path;
        }
    };
    /**
     * One map per thread, from each registered Animator to its AnimationInfo. Because every
     * transition on the thread shares it, createAnimators can detect an equal animator from
     * another instance, and pause and resume reach animators registered by any transition.
     */
    public static final ThreadLocal<qh<Animator, AnimationInfo>> RUNNING_ANIMATORS = new ThreadLocal<>();
    /**
     * Parallel lists read by getMatchedValues: the entry at index i of one list pairs with the
     * entry at index i of the other. clone resets both to null.
     */
    public ArrayList<k86> startValuesList;
    public ArrayList<k86> endValuesList;
    public TransitionPropagation propagation;
    /**
     * Stored in each AnimationInfo. createAnimators counts a running animator as a duplicate only
     * when this class name matches, so different transition classes never block each other.
     */
    public final String name = getClass().getName();
    /**
     * -1 means unset for both startDelay and duration. runAnimators applies only values of 0 or
     * more, and toString omits fields still at -1.
     */
    public long startDelay = -1;
    public long duration = -1;
    public TimeInterpolator interpolator = null;
    public final ArrayList<Integer> targetIds = new ArrayList<>();
    public final ArrayList<View> targets = new ArrayList<>();
    /**
     * captureValues files each record by view, by view id, by list item id and by transition name.
     * In the last three indexes a key seen twice is left holding null, which marks it as
     * ambiguous.
     */
    public l86 startValues = new l86();
    public l86 endValues = new l86();
    /**
     * When set, getMatchedValues and getTransitionValues answer from the parent's records.
     */
    public h86 parent = null;
    public final int[] order = DEFAULT_ORDER;
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
    // Number of start() calls not yet balanced by endTransition()
    public int pendingCount = 0;
    /**
     * Set by pause and cleared by resume; resume does nothing unless it is true.
     */
    public boolean paused = false;
    /**
     * Becomes true when endTransition brings pendingCount to zero and false at the next first
     * start(). pause and resume skip animators and listeners while it is true.
     */
    public boolean ended = false;
    /**
     * Null when empty: created by the first addListener and dropped when removeListener takes the
     * last listener out.
     */
    public ArrayList<TransitionListener> listeners = null;
    /**
     * Queue filled by createAnimators and emptied by runAnimators; clone gives each copy its own
     * empty list.
     */
    public ArrayList<Animator> animators = new ArrayList<>();
    public k73 pathMotion = STRAIGHT_PATH_MOTION;

    /**
     * A negative id skips the id index. A repeated id or transition name is replaced with null, so
     * two views with id 5 leave id 5 mapped to null. For a child of a ListView with stable ids,
     * the first view seen for an item id is stored and given transient state. A second view for
     * that item id clears the first view's transient state and maps the id to null.
     */
    public static void captureValues(l86 maps, View view, k86 values) {
        maps.a.put(view, values);
        int id = view.getId();
        if (id >= 0) {
            if (maps.b.indexOfKey(id) >= 0) {
                maps.b.put(id, null);
            } else {
                maps.b.put(id, view);
            }
        }
        WeakHashMap<View, am6> viewProperties = zk6.a;
        String transitionName = zk6.d.k(view);
        if (transitionName != null) {
            if (maps.d.containsKey(transitionName)) {
                maps.d.put(transitionName, null);
            } else {
                maps.d.put(transitionName, view);
            }
        }
        if (view.getParent() instanceof ListView) {
            ListView listView = (ListView) view.getParent();
            if (listView.getAdapter().hasStableIds()) {
                long itemIdAtPosition = listView.getItemIdAtPosition(listView.getPositionForView(view));
                if (maps.c.c(itemIdAtPosition) >= 0) {
                    View existing = maps.c.b(itemIdAtPosition);
                    if (existing != null) {
                        existing.setHasTransientState(false);
                        maps.c.f(itemIdAtPosition, null);
                        return;
                    }
                    return;
                }
                view.setHasTransientState(true);
                maps.c.f(itemIdAtPosition, view);
            }
        }
    }

    /**
     * Creates and stores the map on first use for the calling thread, so the result is never null.
     */
    public static qh<Animator, AnimationInfo> getRunningAnimators() {
        qh<Animator, AnimationInfo> runningAnimators = RUNNING_ANIMATORS.get();
        if (runningAnimators == null) {
            runningAnimators = new qh<>();
            RUNNING_ANIMATORS.set(runningAnimators);
        }
        return runningAnimators;
    }

    public void setPropagation(@Nullable TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    @NonNull
    public void setInterpolator(@Nullable TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPathMotion(@Nullable k73 pathMotion) {
        if (pathMotion == null) {
            this.pathMotion = STRAIGHT_PATH_MOTION;
            return;
        }
        this.pathMotion = pathMotion;
    }

    public void onStart() {
    }

    @NonNull
    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    /**
     * Only the call that raises pendingCount from zero notifies onTransitionStart and clears
     * ended. Listeners are iterated over a copy, so one that adds or removes listeners during the
     * callback does not disturb the loop.
     */
    public final void start() {
        if (this.pendingCount == 0) {
            ArrayList<TransitionListener> listeners = this.listeners;
            if (listeners != null && listeners.size() > 0) {
                ArrayList copy = (ArrayList) this.listeners.clone();
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) copy.get(i)).onTransitionStart();
                }
            }
            this.ended = false;
        }
        this.pendingCount++;
    }

    /**
     * Appends only the fields that are set, with target ids before target views inside one
     * tgts(...) group. For example, duration 300 and targetIds [7] give the simple name, @, the
     * hex hash code, then ': dur(300) tgts(7)'.
     */
    public String toString(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(getClass().getSimpleName());
        sb.append("@");
        sb.append(Integer.toHexString(hashCode()));
        sb.append(": ");
        String result = sb.toString();
        if (this.duration != -1) {
            StringBuilder durationBuilder = new StringBuilder();
            durationBuilder.append(result);
            durationBuilder.append("dur(");
            durationBuilder.append(this.duration);
            durationBuilder.append(") ");
            result = durationBuilder.toString();
        }
        if (this.startDelay != -1) {
            StringBuilder delayBuilder = new StringBuilder();
            delayBuilder.append(result);
            delayBuilder.append("dly(");
            delayBuilder.append(this.startDelay);
            delayBuilder.append(") ");
            result = delayBuilder.toString();
        }
        if (this.interpolator != null) {
            StringBuilder interpolatorBuilder = new StringBuilder();
            interpolatorBuilder.append(result);
            interpolatorBuilder.append("interp(");
            interpolatorBuilder.append(this.interpolator);
            interpolatorBuilder.append(") ");
            result = interpolatorBuilder.toString();
        }
        if (this.targetIds.size() > 0 || this.targets.size() > 0) {
            String withTargets = result + "tgts(";
            if (this.targetIds.size() > 0) {
                for (int i = 0; i < this.targetIds.size(); i++) {
                    if (i > 0) {
                        withTargets = withTargets + ", ";
                    }
                    StringBuilder idBuilder = new StringBuilder();
                    idBuilder.append(withTargets);
                    idBuilder.append(this.targetIds.get(i));
                    withTargets = idBuilder.toString();
                }
            }
            if (this.targets.size() > 0) {
                for (int i = 0; i < this.targets.size(); i++) {
                    if (i > 0) {
                        withTargets = withTargets + ", ";
                    }
                    StringBuilder targetBuilder = new StringBuilder();
                    targetBuilder.append(withTargets);
                    targetBuilder.append(this.targets.get(i));
                    withTargets = targetBuilder.toString();
                }
            }
            return withTargets + ")";
        }
        return result;
    }

    @NonNull
    public void addListener(@NonNull TransitionListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    @NonNull
    public void addTarget(@NonNull View view) {
        this.targets.add(view);
    }

    public abstract void captureEndValues(@NonNull k86 values);

    /**
     * Walks view and all its descendants depth-first, and a null view ends the walk. A view is
     * recorded only when its parent is a ViewGroup, but its children are visited either way. This
     * transition is added to each record's c list, which createAnimators checks in order to ignore
     * records made by other transitions.
     */
    public final void captureHierarchy(View view, boolean isStart) {
        if (view != null) {
            view.getId();
            if (view.getParent() instanceof ViewGroup) {
                k86 values = new k86(view);
                if (isStart) {
                    captureStartValues(values);
                } else {
                    captureEndValues(values);
                }
                values.c.add(this);
                onValuesCaptured(values);
                if (isStart) {
                    captureValues(this.startValues, view, values);
                } else {
                    captureValues(this.endValues, view, values);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    captureHierarchy(viewGroup.getChildAt(i), isStart);
                }
            }
        }
    }

    /**
     * Hook called after each capture, before the record is filed; it does nothing here.
     */
    public void onValuesCaptured(k86 values) {
    }

    public abstract void captureStartValues(@NonNull k86 values);

    /**
     * Clears the chosen side first so records from an earlier capture do not mix in. With no
     * targets, the whole tree under viewGroup is walked. Otherwise only the listed views are
     * recorded, without their children: ids are looked up under viewGroup and skipped when absent,
     * while views in targets are recorded as given.
     */
    public final void captureValuesFor(ViewGroup viewGroup, boolean isStart) {
        clearValues(isStart);
        if (this.targetIds.size() <= 0 && this.targets.size() <= 0) {
            captureHierarchy(viewGroup, isStart);
            return;
        }
        for (int i = 0; i < this.targetIds.size(); i++) {
            View target = viewGroup.findViewById(this.targetIds.get(i).intValue());
            if (target != null) {
                k86 values = new k86(target);
                if (isStart) {
                    captureStartValues(values);
                } else {
                    captureEndValues(values);
                }
                values.c.add(this);
                onValuesCaptured(values);
                if (isStart) {
                    captureValues(this.startValues, target, values);
                } else {
                    captureValues(this.endValues, target, values);
                }
            }
        }
        for (int i = 0; i < this.targets.size(); i++) {
            View view = this.targets.get(i);
            k86 values = new k86(view);
            if (isStart) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            values.c.add(this);
            onValuesCaptured(values);
            if (isStart) {
                captureValues(this.startValues, view, values);
            } else {
                captureValues(this.endValues, view, values);
            }
        }
    }

    public final void clearValues(boolean isStart) {
        if (isStart) {
            this.startValues.a.clear();
            this.startValues.b.clear();
            this.startValues.c.a();
            return;
        }
        this.endValues.a.clear();
        this.endValues.b.clear();
        this.endValues.c.a();
    }

    /**
     * super.clone copies field references, so targets, targetIds, listeners and currentAnimators
     * stay shared with the original. The queue, both record sets and the matched lists are
     * replaced so the copy captures and animates on its own.
     */
    @Override
    public Transition clone() {
        try {
            Transition transition = (Transition) super.clone();
            transition.animators = new ArrayList<>();
            transition.startValues = new l86();
            transition.endValues = new l86();
            transition.startValuesList = null;
            transition.endValuesList = null;
            return transition;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns null by default, so createAnimators queues nothing unless a subclass overrides this.
     */
    @Nullable
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable k86 startValues, @Nullable k86 endValues) {
        return null;
    }

    /**
     * Walks startList and endList in step, so endList needs at least as many entries as startList.
     * Records not tagged by this transition count as absent. A pair is animated when only one side
     * exists or isTransitionRequired finds a change, so an end record without a start record
     * always reaches createAnimator.
     */
    public void createAnimators(ViewGroup sceneRoot, l86 startMaps, l86 endMaps, ArrayList<k86> startList, ArrayList<k86> endList) {
        el5 runningAnimators = getRunningAnimators();
        SparseIntArray startDelays = new SparseIntArray();
        int size = startList.size();
        for (int i = 0; i < size; i++) {
            k86 start = startList.get(i);
            k86 end = endList.get(i);
            if (start != null && !start.c.contains(this)) {
                start = null;
            }
            if (end != null && !end.c.contains(this)) {
                end = null;
            }
            if ((start != null || end != null) && (start == null || end == null || isTransitionRequired(start, end))) {
                Animator animator = createAnimator(sceneRoot, start, end);
                if (animator != null) {
                    String transitionName = this.name;
                    View view;
                    k86 values;
                    // When the subclass lists its properties, a snapshot of those properties for
                    // this view is taken from endMaps. The new animator is dropped if a registered
                    // one has the same view, the same class name and an equal snapshot. A
                    // disappearing view, or a transition without a property list, skips this
                    // check.
                    if (end != null) {
                        view = end.b;
                        String[] properties = getTransitionProperties();
                        if (properties != null && properties.length > 0) {
                            values = new k86(view);
                            k86 previous = endMaps.a.get(view);
                            if (previous != null) {
                                for (int j = 0; j < properties.length; j++) {
                                    String property = properties[j];
                                    Object value = previous.a.get(property);
                                    values.a.put(property, value);
                                }
                            }
                            int count = runningAnimators.c;
                            for (int j = 0; j < count; j++) {
                                AnimationInfo info = (AnimationInfo) runningAnimators.get((Animator) runningAnimators.f(j));
                                if (info.values != null && info.view == view && info.name.equals(transitionName) && info.values.equals(values)) {
                                    animator = null;
                                    break;
                                }
                            }
                        } else {
                            values = null;
                        }
                    } else {
                        view = start.b;
                        values = null;
                    }
                    // The animator is registered together with the scene root's window, which
                    // pause and resume match against, and is queued for runAnimators.
                    if (animator != null) {
                        um6 viewUtils = km6.a;
                        wq6 windowId = new wq6(sceneRoot);
                        AnimationInfo info = new AnimationInfo();
                        info.view = view;
                        info.name = transitionName;
                        info.values = values;
                        info.windowId = windowId;
                        info.transition = this;
                        runningAnimators.put(animator, info);
                        this.animators.add(animator);
                    }
                }
            }
        }
        if (startDelays.size() != 0) {
            for (int i = 0; i < startDelays.size(); i++) {
                int index = startDelays.keyAt(i);
                Animator animator = this.animators.get(index);
                long delay = startDelays.valueAt(i) - Long.MAX_VALUE;
                animator.setStartDelay(animator.getStartDelay() + delay);
            }
        }
    }

    /**
     * Only the call that brings pendingCount to zero notifies onTransitionEnd, removes the
     * transient state that captureValues gave to views in both item-id indexes, and marks the
     * transition ended.
     */
    public final void endTransition() {
        if (--this.pendingCount == 0) {
            ArrayList<TransitionListener> listeners = this.listeners;
            if (listeners != null && listeners.size() > 0) {
                ArrayList copy = (ArrayList) this.listeners.clone();
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) copy.get(i)).onTransitionEnd(this);
                }
            }
            for (int i = 0; i < this.startValues.c.i(); i++) {
                View view = this.startValues.c.j(i);
                if (view != null) {
                    WeakHashMap<View, am6> viewProperties = zk6.a;
                    view.setHasTransientState(false);
                }
            }
            for (int i = 0; i < this.endValues.c.i(); i++) {
                View view = this.endValues.c.j(i);
                if (view != null) {
                    WeakHashMap<View, am6> viewProperties = zk6.a;
                    view.setHasTransientState(false);
                }
            }
            this.ended = true;
        }
    }

    /**
     * Finds view in the list for the given side and returns the record at the same index from the
     * other list. For example, with startValuesList [A, B] and endValuesList [A2, B2], asking for
     * B's start side returns B2. The lookup returns null at the first null entry, when view is
     * absent, or while the lists are null.
     */
    public final k86 getMatchedValues(View view, boolean isStart) {
        Transition parent = this.parent;
        if (parent != null) {
            return parent.getMatchedValues(view, isStart);
        }
        ArrayList<k86> list = isStart ? this.startValuesList : this.endValuesList;
        if (list != null) {
            int size = list.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    index = -1;
                    break;
                }
                k86 values = list.get(index);
                if (values == null) {
                    return null;
                }
                if (values.b == view) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                return (isStart ? this.endValuesList : this.startValuesList).get(index);
            }
            return null;
        }
        return null;
    }

    /**
     * Null by default. A non-null array limits isTransitionRequired to these keys and, when
     * non-empty, enables the duplicate check in createAnimators.
     */
    @Nullable
    public String[] getTransitionProperties() {
        return null;
    }

    @Nullable
    public final k86 getTransitionValues(@NonNull View view, boolean isStart) {
        Transition parent = this.parent;
        if (parent != null) {
            return parent.getTransitionValues(view, isStart);
        }
        l86 maps = isStart ? this.startValues : this.endValues;
        return maps.a.get(view);
    }

    /**
     * A missing record on either side returns false, because createAnimators handles that case
     * itself. Values count as unchanged when both are null or equal. Without a property list only
     * the start record's keys are compared, so start {x=1} and end {x=1, y=2} return false.
     */
    public boolean isTransitionRequired(@Nullable k86 start, @Nullable k86 end) {
        if (start != null && end != null) {
            HashMap startMap = start.a;
            HashMap endMap = end.a;
            String[] properties = getTransitionProperties();
            if (properties != null) {
                for (String property : properties) {
                    Object startValue = startMap.get(property);
                    Object endValue = endMap.get(property);
                    if (!(startValue == null && endValue == null)
                            && !(startValue != null && endValue != null && startValue.equals(endValue))) {
                        return true;
                    }
                }
                return false;
            }
            for (Object key : startMap.keySet()) {
                Object startValue = startMap.get(key);
                Object endValue = endMap.get(key);
                if (!(startValue == null && endValue == null)
                        && !(startValue != null && endValue != null && startValue.equals(endValue))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Empty target lists accept every view; otherwise the view must match a listed id or be
     * contained in targets.
     */
    public final boolean isValidTarget(View view) {
        int id = view.getId();
        if (this.targetIds.size() == 0 && this.targets.size() == 0) {
            return true;
        }
        return this.targetIds.contains(id) || this.targets.contains(view);
    }

    @Override
    public final String toString() {
        return toString("");
    }

    /**
     * Does nothing once the transition has ended. It pauses every registered animator whose view
     * is non-null and whose recorded window equals view's window, whichever transition registered
     * it. It then notifies onTransitionPause over a copy of the listeners and sets paused.
     */
    public void pause(View view) {
        if (!this.ended) {
            el5 runningAnimators = getRunningAnimators();
            int count = runningAnimators.c;
            um6 viewUtils = km6.a;
            WindowId windowId = view.getWindowId();
            for (int i = count - 1; i >= 0; i--) {
                AnimationInfo info = (AnimationInfo) runningAnimators.j(i);
                if (info.view != null && info.windowId.a.equals(windowId)) {
                    ((Animator) runningAnimators.f(i)).pause();
                }
            }
            ArrayList<TransitionListener> listeners = this.listeners;
            if (listeners != null && listeners.size() > 0) {
                ArrayList copy = (ArrayList) this.listeners.clone();
                int size = copy.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) copy.get(i)).onTransitionPause();
                }
            }
            this.paused = true;
        }
    }

    @NonNull
    public void removeListener(@NonNull TransitionListener listener) {
        ArrayList<TransitionListener> listeners = this.listeners;
        if (listeners != null) {
            listeners.remove(listener);
            if (this.listeners.size() == 0) {
                this.listeners = null;
            }
        }
    }

    @NonNull
    public void removeTarget(@NonNull View view) {
        this.targets.remove(view);
    }

    /**
     * Mirrors pause but acts only after a pause. If the transition has ended in the meantime,
     * animators and listeners are left alone and only paused is cleared.
     */
    public void resume(View view) {
        if (this.paused) {
            if (!this.ended) {
                el5 runningAnimators = getRunningAnimators();
                int count = runningAnimators.c;
                um6 viewUtils = km6.a;
                WindowId windowId = view.getWindowId();
                for (int i = count - 1; i >= 0; i--) {
                    AnimationInfo info = (AnimationInfo) runningAnimators.j(i);
                    if (info.view != null && info.windowId.a.equals(windowId)) {
                        ((Animator) runningAnimators.f(i)).resume();
                    }
                }
                ArrayList<TransitionListener> listeners = this.listeners;
                if (listeners != null && listeners.size() > 0) {
                    ArrayList copy = (ArrayList) this.listeners.clone();
                    int size = copy.size();
                    for (int i = 0; i < size; i++) {
                        ((TransitionListener) copy.get(i)).onTransitionResume();
                    }
                }
            }
            this.paused = false;
        }
    }

    /**
     * The outer start() and final endTransition() bracket the loop so pendingCount cannot reach
     * zero while animators are still being launched. With an empty queue they still pair up,
     * giving one onTransitionStart and one onTransitionEnd.
     */
    public void runAnimators() {
        start();
        qh<Animator, AnimationInfo> runningAnimators = getRunningAnimators();
        ArrayList<Animator> animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Animator animator = animators.get(i);
            i++;
            // Queued animators no longer in the running map are skipped. Each started animator
            // adds one to pendingCount, so onTransitionEnd waits for a matching endTransition per
            // animator.
            if (runningAnimators.containsKey(animator)) {
                start();
                if (animator != null) {
                    animator.addListener(new b86(this, runningAnimators));
                    long duration = this.duration;
                    if (duration >= 0) {
                        animator.setDuration(duration);
                    }
                    long startDelay = this.startDelay;
                    // The delay adds to the animator's own: 50 ms already set plus a startDelay of
                    // 100 gives 150.
                    if (startDelay >= 0) {
                        animator.setStartDelay(animator.getStartDelay() + startDelay);
                    }
                    TimeInterpolator interpolator = this.interpolator;
                    if (interpolator != null) {
                        animator.setInterpolator(interpolator);
                    }
                    animator.addListener(new c86(this));
                    animator.start();
                }
            }
        }
        this.animators.clear();
        endTransition();
    }

    @NonNull
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public abstract static class TransitionPropagation {
    }

    /**
     * Stored beside each registered animator. view, name and values drive the duplicate check in
     * createAnimators, and windowId drives the window match in pause and resume.
     */
    public static final class AnimationInfo {
        public View view;
        public String name;
        public k86 values;
        public wq6 windowId;
        public Transition transition;
    }

    public interface TransitionListener {
        void onTransitionPause();

        void onTransitionEnd(@NonNull Transition transition);

        void onTransitionCancel();

        void onTransitionResume();

        void onTransitionStart();
    }
}
