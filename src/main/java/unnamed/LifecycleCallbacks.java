/*
 * A callback pair, notified when something starts and when it stops.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
