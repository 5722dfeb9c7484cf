/* Stand-in for MyTracker (not served): no tracker is set up here, so its config has no id. */
package com.my.tracker;

public final class MyTracker {
    private static final MyTrackerConfig trackerConfig = new MyTrackerConfig();

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return trackerConfig;
    }
}
