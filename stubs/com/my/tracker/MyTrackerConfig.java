/* Stand-in for MyTracker (not served): the tracker's config; only the members the project calls. */
package com.my.tracker;

public final class MyTrackerConfig {
    private String id = "";

    public String getId() {
        return id;
    }
}
