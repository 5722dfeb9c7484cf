/*
 * Declares a read-only event record: start and end times, a count, and nullable app, priority,
 * log, device, payload bytes and name, with an empty Builder.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class EventModel2 {

    public static abstract class Builder {

    }

    @Nullable
    public abstract BackOverrideConfig getApp();

    public abstract long getStartTime();

    public abstract long getEndTime();

    @Nullable
    public abstract Integer getPriority();

    @Nullable
    public abstract NetworkInfo getLog();

    @Nullable
    public abstract DeviceInfo getDevice();

    @Nullable
    public abstract byte[] getData();

    @Nullable
    public abstract String getName();

    public abstract long getCount();

}
