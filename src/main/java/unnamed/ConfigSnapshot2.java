/*
 * Abstract snapshot that exposes three groups of read-only values (item, flag and timing details),
 * each through its own abstract nested class, and hands out each group from one top-level getter.
 * No state, defaults or logic live here. Every value, and whether a getter returns the same object
 * on each call, is left to subclasses.
 */
package unnamed;

public abstract class ConfigSnapshot2 {

    public abstract static class FlagDetails {
        public abstract String getTag();

        public abstract String getDescription();

        public abstract boolean isEnabled();
    }

    public abstract static class ItemDetails {
        public abstract String getLabel();

        public abstract int getCount();

        public abstract ItemStatus getStatus();

        public abstract String getToken();

        public abstract String getKey();

        public abstract String getValue();
    }

    public abstract static class TimingDetails {
        public abstract String getNote();

        public abstract long getDelayMillis();

        public abstract String getSource();

        public abstract int getPriority();

        public abstract boolean isActive();

        public abstract String getTarget();

        public abstract long getTimeoutMillis();

        public abstract int getStartCount();

        public abstract int getEndCount();
    }

    public abstract ItemDetails getPrimaryDetails();

    public abstract FlagDetails getFlagDetails();

    public abstract TimingDetails getTimingDetails();
}
